/*
 * Nests the home page data in two parts. course is a list of class rows, each with its id, its
 * name and its courses. free wraps a list of free courses with fewer fields. The names DataBeanXX,
 * DataBeanX and DataBean only keep the three levels apart. DataBeanX is the only type here with an
 * all-fields constructor, so it is the only one that code can fill directly instead of through
 * parsing.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/index: the class rows with their courses, and the free courses.
 */
public class IndexBean {
    private String code;
    private String message;
    /**
     * Null when the reply lacks data, so getData().getCourse() needs a check first.
     */
    private DataBeanXX data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {
        private List<CourseBean> course;
        /**
         * An object that wraps a list, not a list itself, so free courses are at
         * getFree().getData().
         */
        private FreeBean free;

        public List<CourseBean> getCourse() {
            return course;
        }

        public FreeBean getFree() {
            return free;
        }

        public static class CourseBean {
            private int class_id;
            private String class_name;
            private List<DataBeanX> data;

            public int getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public static class DataBeanX {
                /**
                 * Repeats the row's class id, and class_name below repeats its name, so a course
                 * keeps its class after being taken out of its row.
                 */
                private int class_id;
                private int course_id;
                private String course_img;
                private String course_name;
                private String course_brief;
                private String course_teach;
                private int look_man;
                private int is_vip;
                private String class_name;

                /**
                 * Declared explicitly because adding the full constructor removes Java's implicit
                 * no-argument one.
                 */
                public DataBeanX() {
                }

                /**
                 * Copies each argument into the field of the same name. There are no setters, so
                 * this is the only way to build a filled entry in code.
                 */
                public DataBeanX(int class_id, int course_id, String course_img, String course_name, String course_brief,
                                 String course_teach, int look_man, int is_vip, String class_name) {
                    this.class_id = class_id;
                    this.course_id = course_id;
                    this.course_img = course_img;
                    this.course_name = course_name;
                    this.course_brief = course_brief;
                    this.course_teach = course_teach;
                    this.look_man = look_man;
                    this.is_vip = is_vip;
                    this.class_name = class_name;
                }

                public int getClass_id() {
                    return class_id;
                }

                public int getCourse_id() {
                    return course_id;
                }

                public String getCourse_img() {
                    return course_img;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public String getCourse_brief() {
                    return course_brief;
                }

                public String getCourse_teach() {
                    return course_teach;
                }

                public int getLook_man() {
                    return look_man;
                }

                public int getIs_vip() {
                    return is_vip;
                }

                public String getClass_name() {
                    return class_name;
                }
            }
        }

        public static class FreeBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Free entries have no brief, teacher, VIP flag or class name, so code written for
             * DataBeanX can't read those here.
             */
            public static class DataBean {
                private int class_id;
                private int course_id;
                private String course_img;
                private String course_name;
                private int look_man;

                public int getClass_id() {
                    return class_id;
                }

                public int getCourse_id() {
                    return course_id;
                }

                public String getCourse_img() {
                    return course_img;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public int getLook_man() {
                    return look_man;
                }
            }
        }
    }
}
