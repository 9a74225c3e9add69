/*
 * Shows the current user's profile and lets them change the avatar and nickname. Tapping the
 * portrait opens a CropHelper chooser, but only while the camera permission result leaves
 * cropEnabled true; picked or captured images then come back through onActivityResult, which
 * chains request codes 19001 or 19002 into startCrop and, on 19003, uploads the cropped file
 * through UserInfoPresenter. Tapping the nickname launches EditActivity with request code 100, and
 * a successful return rebinds the user from SessionState.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragUserInfoBinding;
import com.tortenex.collegeinfo.mvp.presenter.me.UserInfoPresenter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.cropImage.CropHelper;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.mvp.view.Common.EditActivity;
import com.tortenex.collegeinfo.util.BitmapUtils;

import java.io.File;

public class UserInfoFragment extends BaseFragment {

    private FragUserInfoBinding binding;

    CropHelper imageCropper;
    private Uri avatarUri;

    private final boolean allowCrop = true;
    private final int defaultRequestCode=100;
    private final boolean multiSelect=false;


    /**
     * Starts true and is overwritten by the camera permission result, so portrait taps made before
     * that callback arrives still open the chooser.
     */
    boolean cropEnabled=true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void loadData() {

    }

    @Override
    public Object newP() {
        return newPresenter();
    }

    @Override
    public void initData(Bundle bundle) {

        binding=(FragUserInfoBinding) getBinding();
        binding.titleInclude.setTitleModel(new TitleBarModel("个人信息"));
        binding.titleInclude.setHandler(navigationListener);


        binding.setUser(SessionState.getUser());


        binding.portraitLayout.setOnClickListener(view -> {
            if(!cropEnabled){
                return;
            }

            // The cropper is created lazily on the first portrait tap and reused, since
            // onActivityResult reads its image Uri later.
            if (imageCropper == null) {
                imageCropper = new CropHelper(getActivity());
            }
            imageCropper.showChooser();

        });
        // The permission is requested on each initData; a denial sets cropEnabled to false and
        // blocks later portrait taps.
        getRxPermissions().request(Manifest.permission.CAMERA)
                .subscribe(aBoolean ->  {
                    cropEnabled=aBoolean;
                });

        binding.nickLayout.setOnClickListener(
                view->{
                    Bundle args = new Bundle();
                    // Type 0 is passed to EditActivity, and request code 100 is the value matched
                    // in onActivityResult to rebind the user.
                    args.putInt("type",0);
                    cn.droidlover.xdroidmvp.router.Router.newIntent(getActivity()).to(EditActivity.class).requestCode(100).data(args).launch();
                });
    }

    public UserInfoPresenter newPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * Decodes the file at avatarUri scaled to the portrait view's current width and height,
     * processes it and shows it; any exception or OutOfMemoryError is printed and the portrait
     * keeps its previous image.
     */
    public void showAvatar(){

        try{
            String path=avatarUri.getPath();
            Bitmap bitmap=null;
            bitmap = BitmapUtils.process(BitmapUtils.decodeFile(path,binding.portrait.getWidth(),binding.portrait.getHeight()));

            binding.portrait.setImageBitmap(bitmap);
        }catch (Exception e){
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The crop chain runs only on RESULT_OK; cancelled steps end the chain without
            // changes.
            if (resultCode == Activity.RESULT_OK) {
                // request codes used by the crop helper
                if (requestCode == 19001) {
                    // The chooser result carries a file path extra, which is wrapped as a file Uri
                    // and sent to cropping.
                    if (data != null) {
                        String filePath = data.getStringExtra("filepath");
                        Uri uri =Uri.fromFile(new File(filePath));
                        imageCropper.startCrop(uri,1,0);
                    }

                } else if (requestCode == 19002) {
                    // Here the image Uri comes from the cropper itself rather than from the result
                    // intent.
                    Uri uri = imageCropper.getImageUri();
                    imageCropper.startCrop(uri,1,0);

                } else if (requestCode == 19003) {
                    // The cropped image is uploaded only when its path points to an existing
                    // regular file.
                    avatarUri=imageCropper.getImageUri();
                    if (avatarUri != null && avatarUri.getPath() != null) {
                        File file = new File(avatarUri.getPath());
                        if (file.exists() && file.isFile()) {

                            ((UserInfoPresenter) getP()).uploadPortrait(file.getPath());
                        }
                    }
                }
            }
            // Checked separately from the crop codes; 100 matches the requestCode used when
            // launching EditActivity.
            if(requestCode==100&&resultCode==Activity.RESULT_OK){
                binding.setUser(SessionState.getUser());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same existence check as the 19003 branch, but it uploads through uploadFileAndShowId.
     */
    private void handleAvatarUri(Uri uri) {
        avatarUri=uri;
        if (avatarUri != null && avatarUri.getPath() != null) {
            File file = new File(avatarUri.getPath());
            if (file.exists() && file.isFile()) {
                ((UserInfoPresenter) getP()).uploadFileAndShowId(file.getPath());
            }
        }
    }

}
