/*
 * Wraps the view tree of the model_picker layout in one object whose final fields give typed
 * access to its child views. Callers either pass a LayoutInflater to inflate, which inflates the
 * layout and hands its root to bind, or call bind on a view tree they already hold. bind looks up
 * every required id below the root in a fixed order, then either builds the binding through the
 * constructor or throws, naming the first id it could not find. getRoot returns the root
 * ConstraintLayout, the view a caller attaches or displays.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

import online.calrotec.as.salt.R;

/**
 * Instances are built only after every listed view was found, so no field is ever null once a
 * binding exists. Each field is final and holds the view exactly as found; nothing is copied or
 * re-looked-up later.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root itself, cast to ConstraintLayout in bind; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox childCheckBox;

  @NonNull
  public final CheckBox femaleCheckBox;

  @NonNull
  public final CheckBox maleCheckBox;

  @NonNull
  public final ConstraintLayout clChild;

  /**
   * Holds the view with id cl_diff, not a view with a matching id; ivGot is a separate image bound
   * from iv_got.
   */
  @NonNull
  public final ConstraintLayout gotLayout;

  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ConstraintLayout clSetting;

  /**
   * Bound from cl_title, while labelsLayout below is bound from cl_title1; the two must not be
   * confused when changing the layout.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout labelsLayout;

  /**
   * Bound from the id csl.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView cartMsgImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView ivGot;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView settingMsgImage;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llBackLeqi;

  @NonNull
  public final LinearLayout genderLinearLayout;

  @NonNull
  public final LinearLayout leqiLinearLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Declared with the fully qualified name, but it is the same android.widget.LinearLayout type as
   * the other LinearLayout fields; bound from ll_title2.
   */
  @NonNull
  public final android.widget.LinearLayout titleLinearLayout2;

  /**
   * Bound from rl_check_all, the only RelativeLayout in the binding.
   */
  @NonNull
  public final android.widget.RelativeLayout rlCheckAll;

  @NonNull
  public final RecyclerView allModelList;

  @NonNull
  public final RecyclerView bananaModelList;

  @NonNull
  public final RecyclerView cartoonModelList;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final RecyclerView labelModelList;

  @NonNull
  public final RecyclerView refineModelList;

  @NonNull
  public final ShadowLayout slLeft;

  /**
   * Bound from the id swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Bound from title_divider and typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView childText;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView tvHasChosen;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView safeText;

  @NonNull
  public final TextView titleText;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox cbChild, @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale,
      @NonNull ConstraintLayout clChild, @NonNull ConstraintLayout clDiff,
      @NonNull ConstraintLayout clFemale, @NonNull ConstraintLayout clMale,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clSetting,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clTitle1,
      @NonNull ConsecutiveScrollerLayout csl, @NonNull ImageView ivBack,
      @NonNull ImageView ivCartMsg, @NonNull ImageView ivClose, @NonNull ImageView ivGender,
      @NonNull ImageView ivGot, @NonNull ImageView ivLogo, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSettingMsg, @NonNull ImageView ivTakePhoto,
      @NonNull LinearLayout llBackLeqi, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llLeqi, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llTitle2, @NonNull RelativeLayout rlCheckAll,
      @NonNull RecyclerView rvAllModel, @NonNull RecyclerView rvBananaModel,
      @NonNull RecyclerView rvCartoonModel, @NonNull RecyclerView rvLabel,
      @NonNull RecyclerView rvLabelModel, @NonNull RecyclerView rvRefineModel,
      @NonNull ShadowLayout slLeft, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View titleDivider, @NonNull TextView tvCart, @NonNull TextView tvChild,
      @NonNull TextView tvCustom, @NonNull TextView tvFemale, @NonNull TextView tvGender,
      @NonNull TextView tvHasChosen, @NonNull TextView tvMake, @NonNull TextView tvMale,
      @NonNull TextView tvOrder, @NonNull TextView tvSafe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.childCheckBox = cbChild;
    this.femaleCheckBox = cbFemale;
    this.maleCheckBox = cbMale;
    this.clChild = clChild;
    // The cl_diff view lands in gotLayout; renaming either side must keep this pairing.
    this.gotLayout = clDiff;
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.rightLayout = clRight;
    this.clSetting = clSetting;
    this.titleLayout = clTitle;
    this.labelsLayout = clTitle1;
    this.scrollerLayout = csl;
    this.ivBack = ivBack;
    this.cartMsgImage = ivCartMsg;
    this.ivClose = ivClose;
    this.genderImage = ivGender;
    this.ivGot = ivGot;
    this.logoImage = ivLogo;
    this.settingImage = ivSetting;
    this.settingMsgImage = ivSettingMsg;
    this.ivTakePhoto = ivTakePhoto;
    this.llBackLeqi = llBackLeqi;
    this.genderLinearLayout = llGender;
    this.leqiLinearLayout = llLeqi;
    this.loadingLayout = llLoading;
    this.titleLinearLayout2 = llTitle2;
    this.rlCheckAll = rlCheckAll;
    this.allModelList = rvAllModel;
    this.bananaModelList = rvBananaModel;
    this.cartoonModelList = rvCartoonModel;
    this.labelList = rvLabel;
    this.labelModelList = rvLabelModel;
    this.refineModelList = rvRefineModel;
    this.slLeft = slLeft;
    this.swipeRefresh = swipeRefreshLayout;
    this.titleLine = titleDivider;
    this.tvCart = tvCart;
    this.childText = tvChild;
    this.tvCustom = tvCustom;
    this.femaleText = tvFemale;
    this.genderText = tvGender;
    this.tvHasChosen = tvHasChosen;
    this.tvMake = tvMake;
    this.maleText = tvMale;
    this.tvOrder = tvOrder;
    this.safeText = tvSafe;
    this.titleText = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, with the narrower ConstraintLayout return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout root, so its size
   * and margins come from whatever container it is later added to.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates model_picker and binds it; when attachToParent is true the new root is also added as
   * the last child of parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root that match the parent type, without adding it yet; the add happens below, so the return
    // value is always the new root rather than the parent.
    View root = inflater.inflate(R.layout.model_picker, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the view is already in the parent when lookups run;
    // lookups start at this root either way.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one inflated by this class,
   * but the root must be a ConstraintLayout or the cast at the end throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup that fails breaks out of this labelled block, skipping the return and falling
    // through to the exception below with id still set to the failing lookup.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. If both cb_male and
      // tv_title were absent, id would be cb_male when the block exits, so the message would name
      // cb_male and tv_title would never be checked.
      id = R.id.banner;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view with that id exists there.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_child;
      CheckBox childCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (childCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_female;
      CheckBox femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_male;
      CheckBox maleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_child;
      ConstraintLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.cl_diff;
      ConstraintLayout diffLayout = ViewBindings.findChildViewById(rootView, id);
      if (diffLayout == null) {
        break missingId;
      }

      id = R.id.cl_female;
      ConstraintLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.cl_male;
      ConstraintLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.cl_title1;
      ConstraintLayout titleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout1 == null) {
        break missingId;
      }

      // The scroller is found like the others by id alone; its position in the tree does not
      // matter to bind.
      id = R.id.csl;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_cart_msg;
      ImageView cartMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (cartMsgImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.iv_got;
      ImageView gotImage = ViewBindings.findChildViewById(rootView, id);
      if (gotImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.iv_setting_msg;
      ImageView settingMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgImage == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView takePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoImage == null) {
        break missingId;
      }

      id = R.id.ll_back_leqi;
      LinearLayout backLeqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLeqiLayout == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.ll_leqi;
      LinearLayout leqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (leqiLayout == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout titleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_check_all;
      RelativeLayout checkAllItem = ViewBindings.findChildViewById(rootView, id);
      if (checkAllItem == null) {
        break missingId;
      }

      // The six RecyclerView lookups only check presence; adapters and layout managers are not set
      // here.
      id = R.id.rv_all_model;
      RecyclerView allModel = ViewBindings.findChildViewById(rootView, id);
      if (allModel == null) {
        break missingId;
      }

      id = R.id.rv_banana_model;
      RecyclerView bananaModel = ViewBindings.findChildViewById(rootView, id);
      if (bananaModel == null) {
        break missingId;
      }

      id = R.id.rv_cartoon_model;
      RecyclerView cartoonModel = ViewBindings.findChildViewById(rootView, id);
      if (cartoonModel == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.rv_label_model;
      RecyclerView labelModel = ViewBindings.findChildViewById(rootView, id);
      if (labelModel == null) {
        break missingId;
      }

      id = R.id.rv_refine_model;
      RecyclerView refineModel = ViewBindings.findChildViewById(rootView, id);
      if (refineModel == null) {
        break missingId;
      }

      id = R.id.sl_left;
      ShadowLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Any View type satisfies this lookup, since the target type is View.
      id = R.id.title_divider;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView cartText = ViewBindings.findChildViewById(rootView, id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tv_has_chosen;
      TextView hasChosenText = ViewBindings.findChildViewById(rootView, id);
      if (hasChosenText == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView makeText = ViewBindings.findChildViewById(rootView, id);
      if (makeText == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView safeText = ViewBindings.findChildViewById(rootView, id);
      if (safeText == null) {
        break missingId;
      }

      // Last required lookup; reaching the return means all forty-nine views were found.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast here and passed first; the remaining locals must follow the constructor's
      // parameter order.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, childCheckBox,
          femaleCheckBox, maleCheckBox, childLayout, diffLayout, femaleLayout, maleLayout,
          rightLayout, settingLayout, titleLayout, titleLayout1, scrollerLayout, backImage,
          cartMsgImage, closeImage, genderImage, gotImage, logoImage, settingImage,
          settingMsgImage, takePhotoImage, backLeqiLayout, genderLayout, leqiLayout,
          loadingLayout, titleLayout2, checkAllItem, allModel, bananaModel, cartoonModel,
          labelList, labelModel, refineModel, leftLayout, swipeRefreshLayout, titleLine,
          cartText, childText, customText, femaleText, genderText, hasChosenText, makeText,
          maleText, orderText, safeText, titleText);
    }
    // The failing id is turned back into its resource name, in package:type/entry form ending in
    // id/ and the id name, so the message says which view was missing. getResourceName throws
    // Resources.NotFoundException if the id itself is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing view fails as soon as binding is attempted
    // rather than when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
