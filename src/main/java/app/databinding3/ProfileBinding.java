package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountViewModel;

import com.caldebex.netmeds.customviews.CustomProfileProgressView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base binding for the profile layout. It keeps one public final reference per view, so callers
 * read views through these fields rather than looking them up by id. The class is abstract: a
 * subclass maps the inflated layout, passes every view to the constructor and implements
 * setViewModel.
 */
public abstract class ProfileBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once in the constructor, so it points at the same view for
   * the binding's whole life. Inflating the layout again needs a new binding object.
   */
  public final View headerDivider;

  public final View footerDivider;

  public final View topDivider;

  public final ConstraintLayout personalInfoSection;

  public final ConstraintLayout addressSection;

  public final ConstraintLayout orderSection;

  /**
   * Each field's declared type must match the view class used in the layout. A mismatch shows up
   * only at run time, as a ClassCastException where the subclass casts the mapped view, never at
   * compile time.
   */
  public final CoordinatorLayout rootCoordinator;

  public final ConstraintLayout walletSection;

  public final ConstraintLayout prescriptionSection;

  public final ConstraintLayout membershipSection;

  public final ConstraintLayout supportSection;

  public final ConstraintLayout settingsSection;

  public final ConstraintLayout logoutSection;

  public final ConstraintLayout faqSection;

  public final ConstraintLayout privacySection;

  public final ConstraintLayout termsSection;

  public final ConstraintLayout legalSection;

  public final LinearLayout actionsContainer;

  public final View separatorTop;

  public final View separatorMiddle;

  public final View separatorBottom;

  public final FrameLayout avatarFrame;

  public final FrameLayout coverFrame;

  public final FrameLayout badgeFrame;

  public final FrameLayout notificationFrame;

  public final FrameLayout cartFrame;

  public final FrameLayout wishlistFrame;

  public final FrameLayout couponFrame;

  public final FrameLayout loyaltyFrame;

  public final FrameLayout referralFrame;

  public final FrameLayout walletFrame;

  public final CustomProfileProgressView profileProgress;

  public final FrameLayout progressFrame;

  public final FrameLayout errorFrame;

  public final FrameLayout emptyFrame;

  public final View bottomDivider;

  public final ImageButton editButton;

  public final ImageView avatarImage;

  public final ImageView bannerImage;

  public final ImageView iconProfile;

  public final ImageView iconAddress;

  public final ImageView iconOrders;

  public final ImageView iconWallet;

  public final ImageView iconPrescription;

  public final ImageView iconMembership;

  public final ImageView iconSupport;

  public final ImageView iconSettings;

  public final ImageView iconLogout;

  public final ImageView iconFaq;

  public final ImageView iconPrivacy;

  public final ImageView iconTerms;

  public final ImageView iconLegal;

  public final ImageView arrowProfile;

  public final ImageView arrowAddress;

  public final ImageView arrowOrders;

  public final ImageView arrowWallet;

  public final ImageView arrowPrescription;

  public final ImageView arrowMembership;

  public final ImageView arrowSupport;

  public final ImageView arrowSettings;

  public final ImageView arrowLogout;

  public final ImageView arrowFaq;

  public final ImageView arrowPrivacy;

  public final ImageView arrowTerms;

  public final ImageView arrowLegal;

  public final ImageView badgeIcon;

  public final ImageView statusIcon;

  public final View statusDivider;

  public final View actionDivider;

  /**
   * addressItem, ordersItem and supportItem are of type ShimmerLoaderBinding rather than a view
   * type. The views inside them are reached through that object's own members, not through fields
   * of this class.
   */
  public final ShimmerLoaderBinding addressItem;

  public final ShimmerLoaderBinding ordersItem;

  public final View walletDivider;

  public final View prescriptionDivider;

  public final View membershipDivider;

  public final ShimmerLoaderBinding supportItem;

  public final View settingsDivider;

  public final LatoTextView titleText;

  public final ConstraintLayout headerSection;

  public final ImageView headerIcon;

  public final LatoTextView nameText;

  public final LatoTextView emailText;

  public final LatoTextView phoneText;

  public final LatoTextView addressText;

  public final LatoTextView ordersText;

  public final LatoTextView walletText;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view passed in must be
   * that class or a subclass of it.
   */
  public final Toolbar toolbar;

  public final LatoTextView prescriptionText;

  public final LatoTextView membershipText;

  public final LatoTextView supportText;

  public final LatoTextView settingsText;

  public final LatoTextView logoutText;

  public final LatoTextView faqText;

  public final LatoTextView privacyText;

  public final LatoTextView termsText;

  public final LatoTextView legalText;

  public final LatoTextView versionText;

  public final LatoTextView pointsText;

  public final LatoTextView couponText;

  public final LatoTextView referralText;

  public final LatoTextView loyaltyText;

  public final LatoTextView balanceText;

  public final LatoTextView badgeText;

  public final LatoTextView counterText;

  public final RelativeLayout bottomBar;

  public final View bottomBarDivider;

  public final View footerSpacer;

  /**
   * viewModel is the only field that is not final. It stays null until setViewModel stores a
   * value, so anything reading it before then must cope with null. It is protected so the
   * implementing subclass can assign it.
   */
  protected AccountViewModel viewModel;

  /**
   *
   * @param bindingComponent Binding compnent
   * @param root View
   * @param localFieldCount int
   * @param headerDivider View
   * @param footerDivider View
   * @param topDivider View
   * @param personalInfoSection ConstraintLayout
   * @param addressSection ConstraintLayout
   * @param orderSection ConstraintLayout
   * @param rootCoordinator CoordinatorLayout
   * @param walletSection ConstraintLayout
   * @param prescriptionSection ConstraintLayout
   * @param membershipSection ConstraintLayout
   * @param supportSection ConstraintLayout
   * @param settingsSection ConstraintLayout
   * @param logoutSection ConstraintLayout
   * @param faqSection ConstraintLayout
   * @param privacySection ConstraintLayout
   * @param termsSection ConstraintLayout
   * @param legalSection ConstraintLayout
   * @param actionsContainer LinearLayout
   * @param separatorTop View
   * @param separatorMiddle View
   * @param separatorBottom View
   * @param avatarFrame FrameLayout
   * @param coverFrame FrameLayout
   * @param badgeFrame FrameLayout
   * @param notificationFrame FrameLayout
   * @param cartFrame FrameLayout
   * @param wishlistFrame FrameLayout
   * @param couponFrame FrameLayout
   * @param loyaltyFrame FrameLayout
   * @param referralFrame FrameLayout
   * @param walletFrame FrameLayout
   * @param profileProgress CustomProfileProgressView
   * @param progressFrame FrameLayout
   * @param errorFrame FrameLayout
   * @param emptyFrame FrameLayout
   * @param bottomDivider View
   * @param editButton ImageButton
   * @param avatarImage ImageView
   * @param bannerImage ImageView
   * @param iconProfile ImageView
   * @param iconAddress ImageView
   * @param iconOrders ImageView
   * @param iconWallet ImageView
   * @param iconPrescription ImageView
   * @param iconMembership ImageView
   * @param iconSupport ImageView
   * @param iconSettings ImageView
   * @param iconLogout ImageView
   * @param iconFaq ImageView
   * @param iconPrivacy ImageView
   * @param iconTerms ImageView
   * @param iconLegal ImageView
   * @param arrowProfile ImageView
   * @param arrowAddress ImageView
   * @param arrowOrders ImageView
   * @param arrowWallet ImageView
   * @param arrowPrescription ImageView
   * @param arrowMembership ImageView
   * @param arrowSupport ImageView
   * @param arrowSettings ImageView
   * @param arrowLogout ImageView
   * @param arrowFaq ImageView
   * @param arrowPrivacy ImageView
   * @param arrowTerms ImageView
   * @param arrowLegal ImageView
   * @param badgeIcon ImageView
   * @param statusIcon ImageView
   * @param statusDivider View
   * @param actionDivider View
   * @param addressItem ShimmerLoaderBinding
   * @param ordersItem ShimmerLoaderBinding
   * @param walletDivider View
   * @param prescriptionDivider View
   * @param membershipDivider View
   * @param supportItem ShimmerLoaderBinding
   * @param settingsDivider View
   * @param titleText LatoTextView
   * @param headerSection ConstraintLayout
   * @param headerIcon ImageView
   * @param nameText LatoTextView
   * @param emailText LatoTextView
   * @param phoneText LatoTextView
   * @param addressText LatoTextView
   * @param ordersText LatoTextView
   * @param walletText LatoTextView
   * @param toolbar Toolbar
   * @param prescriptionText LatoTextView
   * @param membershipText LatoTextView
   * @param supportText LatoTextView
   * @param settingsText LatoTextView
   * @param logoutText LatoTextView
   * @param faqText LatoTextView
   * @param privacyText LatoTextView
   * @param termsText LatoTextView
   * @param legalText LatoTextView
   * @param versionText LatoTextView
   * @param pointsText LatoTextView
   * @param couponText LatoTextView
   * @param referralText LatoTextView
   * @param loyaltyText LatoTextView
   * @param balanceText LatoTextView
   * @param badgeText LatoTextView
   * @param counterText LatoTextView
   * @param bottomBar RelativeLayout
   * @param bottomBarDivider View
   * @param footerSpacer View
   */
  protected ProfileBinding(Object bindingComponent, View root, int localFieldCount,
      View headerDivider, View footerDivider, View topDivider, ConstraintLayout personalInfoSection,
      ConstraintLayout addressSection, ConstraintLayout orderSection,
      CoordinatorLayout rootCoordinator, ConstraintLayout walletSection,
      ConstraintLayout prescriptionSection, ConstraintLayout membershipSection,
      ConstraintLayout supportSection, ConstraintLayout settingsSection,
      ConstraintLayout logoutSection, ConstraintLayout faqSection,
      ConstraintLayout privacySection, ConstraintLayout termsSection,
      ConstraintLayout legalSection, LinearLayout actionsContainer, View separatorTop,
      View separatorMiddle, View separatorBottom, FrameLayout avatarFrame, FrameLayout coverFrame,
      FrameLayout badgeFrame, FrameLayout notificationFrame, FrameLayout cartFrame,
      FrameLayout wishlistFrame, FrameLayout couponFrame, FrameLayout loyaltyFrame,
      FrameLayout referralFrame, FrameLayout walletFrame,
      CustomProfileProgressView profileProgress, FrameLayout progressFrame, FrameLayout errorFrame,
      FrameLayout emptyFrame, View bottomDivider, ImageButton editButton, ImageView avatarImage,
      ImageView bannerImage, ImageView iconProfile, ImageView iconAddress, ImageView iconOrders,
      ImageView iconWallet, ImageView iconPrescription, ImageView iconMembership,
      ImageView iconSupport, ImageView iconSettings, ImageView iconLogout, ImageView iconFaq,
      ImageView iconPrivacy, ImageView iconTerms, ImageView iconLegal, ImageView arrowProfile,
      ImageView arrowAddress, ImageView arrowOrders, ImageView arrowWallet,
      ImageView arrowPrescription, ImageView arrowMembership, ImageView arrowSupport,
      ImageView arrowSettings, ImageView arrowLogout, ImageView arrowFaq, ImageView arrowPrivacy,
      ImageView arrowTerms, ImageView arrowLegal, ImageView badgeIcon, ImageView statusIcon,
      View statusDivider, View actionDivider, ShimmerLoaderBinding addressItem,
      ShimmerLoaderBinding ordersItem, View walletDivider, View prescriptionDivider,
      View membershipDivider, ShimmerLoaderBinding supportItem, View settingsDivider,
      LatoTextView titleText, ConstraintLayout headerSection, ImageView headerIcon,
      LatoTextView nameText, LatoTextView emailText, LatoTextView phoneText,
      LatoTextView addressText, LatoTextView ordersText, LatoTextView walletText, Toolbar toolbar,
      LatoTextView prescriptionText, LatoTextView membershipText, LatoTextView supportText,
      LatoTextView settingsText, LatoTextView logoutText, LatoTextView faqText,
      LatoTextView privacyText, LatoTextView termsText, LatoTextView legalText,
      LatoTextView versionText, LatoTextView pointsText, LatoTextView couponText,
      LatoTextView referralText, LatoTextView loyaltyText, LatoTextView balanceText,
      LatoTextView badgeText, LatoTextView counterText, RelativeLayout bottomBar,
      View bottomBarDivider, View footerSpacer) {
    // bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, which sizes its
    // tracking of observable fields from localFieldCount.
    super(bindingComponent, root, localFieldCount);
    // Views arrive by position, and many parameters share a type (View, FrameLayout, ImageView,
    // LatoTextView). Swapping two of the same type still compiles but wires the wrong view to a
    // field, so callers must keep exactly this order. Each line copies the reference only and
    // nothing is checked for null, so a null argument leaves that field null.
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.topDivider = topDivider;
    this.personalInfoSection = personalInfoSection;
    this.addressSection = addressSection;
    this.orderSection = orderSection;
    this.rootCoordinator = rootCoordinator;
    this.walletSection = walletSection;
    this.prescriptionSection = prescriptionSection;
    this.membershipSection = membershipSection;
    this.supportSection = supportSection;
    this.settingsSection = settingsSection;
    this.logoutSection = logoutSection;
    this.faqSection = faqSection;
    this.privacySection = privacySection;
    this.termsSection = termsSection;
    this.legalSection = legalSection;
    this.actionsContainer = actionsContainer;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.avatarFrame = avatarFrame;
    this.coverFrame = coverFrame;
    this.badgeFrame = badgeFrame;
    this.notificationFrame = notificationFrame;
    this.cartFrame = cartFrame;
    this.wishlistFrame = wishlistFrame;
    this.couponFrame = couponFrame;
    this.loyaltyFrame = loyaltyFrame;
    this.referralFrame = referralFrame;
    this.walletFrame = walletFrame;
    this.profileProgress = profileProgress;
    this.progressFrame = progressFrame;
    this.errorFrame = errorFrame;
    this.emptyFrame = emptyFrame;
    this.bottomDivider = bottomDivider;
    this.editButton = editButton;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.iconProfile = iconProfile;
    this.iconAddress = iconAddress;
    this.iconOrders = iconOrders;
    this.iconWallet = iconWallet;
    this.iconPrescription = iconPrescription;
    this.iconMembership = iconMembership;
    this.iconSupport = iconSupport;
    this.iconSettings = iconSettings;
    this.iconLogout = iconLogout;
    this.iconFaq = iconFaq;
    this.iconPrivacy = iconPrivacy;
    this.iconTerms = iconTerms;
    this.iconLegal = iconLegal;
    this.arrowProfile = arrowProfile;
    this.arrowAddress = arrowAddress;
    this.arrowOrders = arrowOrders;
    this.arrowWallet = arrowWallet;
    this.arrowPrescription = arrowPrescription;
    this.arrowMembership = arrowMembership;
    this.arrowSupport = arrowSupport;
    this.arrowSettings = arrowSettings;
    this.arrowLogout = arrowLogout;
    this.arrowFaq = arrowFaq;
    this.arrowPrivacy = arrowPrivacy;
    this.arrowTerms = arrowTerms;
    this.arrowLegal = arrowLegal;
    this.badgeIcon = badgeIcon;
    this.statusIcon = statusIcon;
    this.statusDivider = statusDivider;
    this.actionDivider = actionDivider;
    this.addressItem = addressItem;
    this.ordersItem = ordersItem;
    this.walletDivider = walletDivider;
    this.prescriptionDivider = prescriptionDivider;
    this.membershipDivider = membershipDivider;
    this.supportItem = supportItem;
    this.settingsDivider = settingsDivider;
    this.titleText = titleText;
    this.headerSection = headerSection;
    this.headerIcon = headerIcon;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.ordersText = ordersText;
    this.walletText = walletText;
    this.toolbar = toolbar;
    this.prescriptionText = prescriptionText;
    this.membershipText = membershipText;
    this.supportText = supportText;
    this.settingsText = settingsText;
    this.logoutText = logoutText;
    this.faqText = faqText;
    this.privacyText = privacyText;
    this.termsText = termsText;
    this.legalText = legalText;
    this.versionText = versionText;
    this.pointsText = pointsText;
    this.couponText = couponText;
    this.referralText = referralText;
    this.loyaltyText = loyaltyText;
    this.balanceText = balanceText;
    this.badgeText = badgeText;
    this.counterText = counterText;
    this.bottomBar = bottomBar;
    this.bottomBarDivider = bottomBarDivider;
    this.footerSpacer = footerSpacer;
  }

  /**
   * Set viewModel
   * @param viewModel AccountViewModel
   */
  public abstract void setViewModel(AccountViewModel viewModel);

}
