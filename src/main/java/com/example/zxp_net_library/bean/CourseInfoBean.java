/*
 * Nests a course under code and message: its name, creation time, viewer count, VIP flag, a resume
 * index and its sections, each with its media paths, size, duration and saved position. Callers
 * reach a section through getData().getSection().get(i). Any step in that chain can be null when
 * the reply omits it. The class has no setters, so values come only from parsing a reply.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/courseInfo: a course, its sections and where the user stopped.
 */
public class CourseInfoBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** Index of the section to resume. */
        private int key;
        private String course_name;
        private String create_time;
        private int look_man;
        /**
         * Stays a plain int, so a flag missing from the reply reads as 0.
         */
        private int is_vip;
        /**
         * Null if the reply omits the list. get(key) throws unless key lies in 0..size-1, so check
         * the size before resuming at key.
         */
        private List<SectionBean> section;

        public int getKey() {
            return key;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getLook_man() {
            return look_man;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public static class SectionBean {
            private int section_id;
            private String section_num;
            private String section_name;
            /** HTML intro, or null. */
            private Object section_text;
            private String section_content;
            /**
             * A per-section VIP flag, separate from the course-level is_vip, so a section can
             * differ from its course.
             */
            private int section_vip;
            /**
             * Size and duration are strings as sent, so parse them before comparing or adding.
             */
            private String section_size;
            private String section_time;
            private int section_playnum;
            private String section_video;
            private String section_audio;
            private String video_img;
            /** Saved play position in seconds. */
            private long time;

            public int getSection_id() {
                return section_id;
            }

            public String getSection_num() {
                return section_num;
            }

            public String getSection_name() {
                return section_name;
            }

            /**
             * Declared as Object, so check its type before treating it as a String.
             */
            public Object getSection_text() {
                return section_text;
            }

            public String getSection_content() {
                return section_content;
            }

            public int getSection_vip() {
                return section_vip;
            }

            public String getSection_size() {
                return section_size;
            }

            public String getSection_time() {
                return section_time;
            }

            public int getSection_playnum() {
                return section_playnum;
            }

            public String getSection_video() {
                return section_video;
            }

            public String getSection_audio() {
                return section_audio;
            }

            public String getVideo_img() {
                return video_img;
            }

            public long getTime() {
                return time;
            }
        }
    }
}
