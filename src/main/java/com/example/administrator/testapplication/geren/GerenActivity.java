/*
 * Shows the logged-in user's profile and lets them edit the nickname, sex and avatar. The screen
 * starts read-only; the edit button unlocks the name field, the sex buttons, the avatar and the
 * save button, while the phone field stays locked. Save validates the fields and sends the name
 * and sex through the presenter. Picking a gallery image shows it at once as a circular avatar and
 * uploads it as Base64 JPEG text. Profile data arrives through setPersonBean.
 */
package com.example.administrator.testapplication.geren;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.administrator.testapplication.uitls.ImgUtil;
import com.example.zxp_net_library.bean.PersonBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.glide.GlideCircleTransform;
import com.yuang.library.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GerenActivity extends BaseActivity<GerenPresenter, GerenModel> implements GerenContract.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.geren_fanhui)
    ImageView gerenFanhui;
    @BindView(R.id.geren_bianji)
    TextView gerenBianji;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.bt_baocun)
    Button btBaocun;
    @BindView(R.id.btnMan)
    RadioButton btnMan;
    @BindView(R.id.btnWoman)
    RadioButton btnWoman;
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    private static final int CHOOSE_PHOTO = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_geren;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Everything editable is locked at start; the edit button reverses each of these except
        // the phone field.
        ivTouxiang.setClickable(false);
        etName.setFocusableInTouchMode(false);
        tvPhone.setFocusableInTouchMode(false);
        radioGroup.setEnabled(false);
        btnMan.setEnabled(false);
        btnWoman.setEnabled(false);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so revealing it does
        // not shift the other views.
        btBaocun.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.bt_baocun, R.id.geren_bianji, R.id.geren_fanhui})
    public void onViewClicked(View view) {
        int user_sex;
        switch (view.getId()) {
            case R.id.bt_baocun:
                // Any checked state other than the man button, including nothing checked, is sent
                // as 0.
                if (radioGroup.getCheckedRadioButtonId() == R.id.btnMan) {
                    user_sex = 1;
                } else {
                    user_sex = 0;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showToast(mContext, "昵称不能为空");
                    break;
                } else if (TextUtils.isEmpty(tvPhone.getText().toString()) || tvPhone.getText().toString().length() != 11) {
                    ToastUtils.showToast(mContext, "填写正确的手机号码");
                    break;
                } else {
                    // Only the user id, nickname and sex go to the presenter; e.g. name "A" with
                    // the woman button checked sends sex 0.
                    mPresenter.index_personUpd(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(), etName.getText().toString(), user_sex);
                    break;
                }
            case R.id.geren_bianji:
                etName.setFocusableInTouchMode(true);
                tvPhone.setFocusableInTouchMode(false);
                radioGroup.setEnabled(true);
                btnMan.setEnabled(true);
                btnWoman.setEnabled(true);
                btBaocun.setVisibility(View.VISIBLE);
                ivTouxiang.setClickable(true);
                break;
            case R.id.geren_fanhui:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setPersonBean(PersonBean bean) {
        // Loads the avatar URL cropped to a circle, shows a half-size thumbnail first with the
        // logo as placeholder, and caches the decoded result on disk.
        GlideApp.with(mContext)
                .load(bean.getData().getUser_head())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.logo1)
                .thumbnail(0.5f)
                .transform(new GlideCircleTransform(mContext))
                .priority(Priority.LOW)
                .dontAnimate()//去掉渐入效果
                .into(ivTouxiang);
        etName.setText(bean.getData().getUser_name());
        tvPhone.setText(bean.getData().getUser_phone());
        tvYaoqing.setText(bean.getData().getUser_code());
        // Matches the save mapping, where man is 1 and woman is 0; any nonzero value shows as man.
        if (bean.getData().getUser_sex() == 0) {
            btnWoman.setChecked(true);
        } else {
            btnMan.setChecked(true);
        }
    }

    @OnClick(R.id.iv_touxiang)
    public void onViewClicked() {
        goPhotoAlbum();
    }

    private void goPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

        @Override
        public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Forwards the grant results to EasyPermissions, which then calls onPermissionsGranted
            // or onPermissionsDenied.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }

        @Override
        public void onPermissionsGranted ( int requestCode, @NonNull List < String > perms){
            Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPermissionsDenied ( int requestCode, @NonNull List < String > perms){
            Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            switch (requestCode) {
                case CHOOSE_PHOTO:// 打开相册后返回
                    // A cancelled pick has a result code other than RESULT_OK and changes nothing.
                    if (resultCode == RESULT_OK) {
                        // 判断手机系统版本号
                        Bitmap bitmap;
                        // The version check picks the ImgUtil method that turns the returned
                        // Intent into a Bitmap.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // 4.4及以上系统使用这个方法处理图片
                            bitmap = ImgUtil.handleImageOnKitKat(this, data);
                        } else {
                            // 4.4以下系统使用这个方法处理图片
                            bitmap = ImgUtil.handleImageBeforeKitKat(this, data);

                        }
                        //加载头像
                        GlideApp.with(mContext)
                                .load(bitmap)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .thumbnail(0.5f)
                                .transform(new GlideCircleTransform(mContext))
                                .priority(Priority.LOW)
                                .dontAnimate()
                                .into(ivTouxiang);
                        // The avatar is shown before the upload, so the screen displays the new
                        // image even if the request later fails. A null bitmap reaches the
                        // presenter as a null image string.
                        mPresenter.index_changeHead(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(), bitmapToBase64(bitmap));
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 把Bitmap转 Base64
         */
        public static String bitmapToBase64 (Bitmap bitmap){
            // Returns null for a null bitmap or when writing the stream throws.
            String result = null;
            ByteArrayOutputStream baos = null;
            try {
                if (bitmap != null) {
                    baos = new ByteArrayOutputStream();
                    // Quality 100 gives the largest JPEG, and Base64 text is about a third longer;
                    // e.g. 300 KB of JPEG becomes about 400 KB of text. Base64.DEFAULT also
                    // inserts line breaks.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                    // after close.
                    baos.flush();
                    baos.close();
                    byte[] bitmapBytes = baos.toByteArray();
                    result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is flushed and closed again here; for this stream type both calls do
                // nothing more.
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }
    }
