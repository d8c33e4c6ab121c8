/*
 * Resolves data binding requests for this module's layouts: a layout resource id becomes an
 * internal id through a static SparseIntArray, and that internal id picks the binding class to
 * build for an inflated root view. getDataBinder rejects views without a tag, divides (internalId
 * - 1) by 50 to pick one of six factory methods, and each factory accepts only the exact
 * "layout/<name>_0" tag before calling that binding's (component, view) constructor; any other tag
 * throws IllegalArgumentException. getLayoutId runs the reverse path from a tag string back to a
 * LayoutRes id by reflection, and convertBrIdToString reflects over BR to name a variable id. The
 * lookup table is the only shared state; it is filled once in the static initializer and only read
 * afterwards. collectDependencies lists the mappers of the other modules whose layouts this one
 * does not map.
 */
package com.caldebex.netmeds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.res.LayoutRes;

import app.databinding3.AccountBinding;
import app.databinding3.AddressBinding;
import app.databinding3.AddressItemBinding;
import app.databinding3.AddressListBinding;
import app.databinding3.AlertDialogBindingImpl;
import app.databinding3.AlternateBrainBinding;
import app.databinding3.AlternateBrainProductBinding;
import app.databinding3.AlternateProductBinding;
import app.databinding3.AlternativeProductBinding;
import app.databinding3.AssignBinding;
import app.databinding3.EhrOrderItemBinding;
import app.databinding3.AttachPrescriptionBinding;
import app.databinding3.BannerBinding;
import app.databinding3.BannerCardBindingImpl;
import app.databinding3.BannerListBinding;
import app.databinding3.BeautyActivityBinding;
import app.databinding3.BeautyItemBinding;
import app.databinding3.BeautyProductBinding;
import app.databinding3.BeautySectionBinding;
import app.databinding3.ProductDetailsBinding;
import app.databinding3.BoardingPageBindingImpl;
import app.databinding3.BottomNavBinding;
import app.databinding3.BrandFilterBinding;
import app.databinding3.BrandProductItemBinding;
import app.databinding3.BrandWebViewBinding;
import app.databinding3.BundleItemBindingImpl;
import app.databinding3.BundlePackItemBinding;
import app.databinding3.BuyAgainBinding;
import app.databinding3.BuyAgainItemBinding;
import app.databinding3.CallToOrderBinding;
import app.databinding3.CameraGalleryBinding;
import app.databinding3.CameraGalleryBindingImpl;
import app.databinding3.CancelOrderMessageBinding;
import app.databinding3.CardButtonsBinding;
import app.databinding3.AdapterNetmedsCardSectionsBindingImpl;
import app.databinding3.CartActivityBinding;
import app.databinding3.CartBinding;
import app.databinding3.FragmentMstarCartBindingImpl;
import app.databinding3.FragmentDiagnosticsCartBindingImpl;
import app.databinding3.CartItemBinding;
import app.databinding3.AdapterMedicineCartBindingImpl;
import app.databinding3.AdapterNetmedsTemplate8BindingImpl;
import app.databinding3.AdapterCartBindingImpl;
import app.databinding3.FragmentRemoveProductBindingImpl;
import app.databinding3.CartSuggestionsBinding;
import app.databinding3.CartSummaryBinding;
import app.databinding3.CategoryActivityBinding;
import app.databinding3.CategoryBinding;
import app.databinding3.CategoryFilterBinding;
import app.databinding3.CategoryItemBinding;
import app.databinding3.AdapterHealthConcernHomePageBindingImpl;
import app.databinding3.CategorySlideBinding;
import app.databinding3.AdapterNetmedsTemplate10BindingImpl;
import app.databinding3.AdapterNetmedsTemplate11BindingImpl;
import app.databinding3.AdapterNetmedsTemplate12BindingImpl;
import app.databinding3.CategorySlideItemBinding;
import app.databinding3.ChangePasswordBinding;
import app.databinding3.ChildTextBinding;
import app.databinding3.CloseViewBinding;
import app.databinding3.CollapsiblePrescriptionBindingImpl;
import app.databinding3.ColorVariantBinding;
import app.databinding3.ConfirmDialogBinding;
import app.databinding3.ConfirmDialogBindingImpl;
import app.databinding3.ConsultationItemBinding;
import app.databinding3.ContactOptionsBinding;
import app.databinding3.ContactUsBinding;
import app.databinding3.ContinueUploadBinding;
import app.databinding3.CouponBinding;
import app.databinding3.CouponBindingImpl;
import app.databinding3.LayoutItemCouponBindingImpl;
import app.databinding3.CouponListBinding;
import app.databinding3.DealsOnTopBrandsBinding;
import app.databinding3.DeliveryEstimateBindingImpl;
import app.databinding3.DialogBinding;
import app.databinding3.DiscountImageBinding;
import app.databinding3.DrugSelectionBinding;
import app.databinding3.EhrLabelBinding;
import app.databinding3.EhrUploadDocBinding;
import app.databinding3.EhrUserPageBinding;
import app.databinding3.EliteHeaderBinding;
import app.databinding3.EnquiryReasonBinding;
import app.databinding3.ErrorMessageCardBinding;
import app.databinding3.FaqItemBinding;
import app.databinding3.FeaturedProductsBinding;
import app.databinding3.FilterBinding;
import app.databinding3.FragmentFilterBindingImpl;
import app.databinding3.FilterOptionBinding;
import app.databinding3.FragmentMostSellingBinding;
import app.databinding3.FrameLayoutBinding;
import app.databinding3.FreeDoctorBinding;
import app.databinding3.FreePrescriptionBinding;
import app.databinding3.FreeShippingBannerBinding;
import app.databinding3.GenericBrandListBinding;
import app.databinding3.GenericEntryBinding;
import app.databinding3.GenericWorksBinding;
import app.databinding3.HealthRecordItemBindingImpl;
import app.databinding3.HealthServicesBinding;
import app.databinding3.HomeBannersBinding;
import app.databinding3.HomeBinding;
import app.databinding3.ActivityMedicinePageBindingImpl;
import app.databinding3.HomeSectionsBinding;
import app.databinding3.HorizontalViewBinding;
import app.databinding3.ImageDescriptionItemBinding;
import app.databinding3.ImageNameItemBinding;
import app.databinding3.FilterBrandItemBindingImpl;
import app.databinding3.OurInsuranceItemBindingImpl;
import app.databinding3.ImageTitleBinding;
import app.databinding3.ImageUploadReviewBinding;
import app.databinding3.ImageViewBinding;
import app.databinding3.InsuranceBinding;
import app.databinding3.ItemNameBindingImpl;
import app.databinding3.LatoTextBinding;
import app.databinding3.LeadInfoBinding;
import app.databinding3.ListItemIconBinding;
import app.databinding3.MedicineAdapterBuyAgainBindingImpl;
import app.databinding3.MedicineCardBinding;
import app.databinding3.MedicineItemBinding;
import app.databinding3.MedicineSearchBinding;
import app.databinding3.MobileNumberBinding;
import app.databinding3.MonthCardListBinding;
import app.databinding3.MostSellingBinding;
import app.databinding3.MostSellingSectionBinding;
import app.databinding3.MstarStatusRadioBinding;
import app.databinding3.MyWalletBinding;
import app.databinding3.NeedHelpBinding;
import app.databinding3.NetmedsMemberBinding;
import app.databinding3.NfmBannersBindingImpl;
import app.databinding3.NmsCashTermsBinding;
import app.databinding3.NotificationItemBinding;
import app.databinding3.NotificationRecordsBinding;
import app.databinding3.NotifyRequestBinding;
import app.databinding3.OfferBinding;
import app.databinding3.OfferDetailBinding;
import app.databinding3.OfferImageBinding;
import app.databinding3.OfferItemBinding;
import app.databinding3.AdapterNetmedsTemplate9BindingImpl;
import app.databinding3.OfferListBinding;
import app.databinding3.OffersBinding;
import app.databinding3.OldPriceBinding;
import app.databinding3.OnboardBinding;
import app.databinding3.OrderArchiveBinding;
import app.databinding3.OrderArchiveRowItemBindingImpl;
import app.databinding3.OrderConfirmationBinding;
import app.databinding3.OrderDetailBinding;
import app.databinding3.OrderDetailsBinding;
import app.databinding3.OrderDetailsRowBinding;
import app.databinding3.OrderFragmentBinding;
import app.databinding3.OrderIssuesBinding;
import app.databinding3.OrderItemListBinding;
import app.databinding3.OrderItemsBinding;
import app.databinding3.OrderListBinding;
import app.databinding3.OrderPaymentDetailsBinding;
import app.databinding3.OrderReviewBinding;
import app.databinding3.OrderTimelineBinding;
import app.databinding3.OrderTrackBinding;
import app.databinding3.OtpBinding;
import app.databinding3.ActivitySocialLoginOtpBindingImpl;
import app.databinding3.OutOfStockBinding;
import app.databinding3.ActivityOutOfStockAlternateBindingImpl;
import app.databinding3.FragmentOutOfStockPopUpBindingImpl;
import app.databinding3.OutOfStockInfoBinding;
import app.databinding3.OutOfStockProductBinding;
import app.databinding3.PackOfBuyBinding;
import app.databinding3.ParentCategoryBindingImpl;
import app.databinding3.PatientDetailsBinding;
import app.databinding3.PendingActionBinding;
import app.databinding3.PickupCartBinding;
import app.databinding3.PincodeBinding;
import app.databinding3.PincodeDeliveryBinding;
import app.databinding3.PincodeFragmentBinding;
import app.databinding3.PlanDetailBinding;
import app.databinding3.PlanSummaryBinding;
import app.databinding3.PopupBinding;
import app.databinding3.PrescriptionBinding;
import app.databinding3.PrescriptionImageBinding;
import app.databinding3.PrescriptionOptionsBinding;
import app.databinding3.PrescriptionUploadBinding;
import app.databinding3.AdapterUploadedImageBindingImpl;
import app.databinding3.AdapterEhrUploadedImageBindingImpl;
import app.databinding3.PrescriptionUploadBindingImpl;
import app.databinding3.PrescriptionsBindingImpl;
import app.databinding3.PriceCardBinding;
import app.databinding3.PriceDetailsBinding;
import app.databinding3.PrimeBannerBinding;
import app.databinding3.PrimeBenefitsBinding;
import app.databinding3.PrimePlansBinding;
import app.databinding3.ProductCardBinding;
import app.databinding3.MostSellingActivityAdapterBindingImpl;
import app.databinding3.AdapterNetmedsTemplate3BindingImpl;
import app.databinding3.ItemPrimeProductMiniBindingImpl;
import app.databinding3.AdapterAlternateProductBindingImpl;
import app.databinding3.ProductCardItemBinding;
import app.databinding3.ProductDetailGenericBinding;
import app.databinding3.ActivityProductDetailBindingImpl;
import app.databinding3.ProductImageNameBinding;
import app.databinding3.ProductImagePopupBinding;
import app.databinding3.ProductItemBinding;
import app.databinding3.AdapterProductCombinationBindingImpl;
import app.databinding3.AdapterProductNameListBindingImpl;
import app.databinding3.ProductListBinding;
import app.databinding3.ProductRequestBinding;
import app.databinding3.ProductReviewBinding;
import app.databinding3.ActivityMyOrdersProductReviewBindingImpl;
import app.databinding3.ProductRowBinding;
import app.databinding3.ProductSimilarItemBinding;
import app.databinding3.ProfileCompletenessBinding;
import app.databinding3.ProfileDetailsBinding;
import app.databinding3.PromoCodeBinding;
import app.databinding3.PromptActionsBinding;
import app.databinding3.RateAppBinding;
import app.databinding3.RatingBinding;
import app.databinding3.RatingFormBindingImpl;
import app.databinding3.AlternateAdapterBindingImpl;
import app.databinding3.ReferEarnFragmentBinding;
import app.databinding3.ResetPasswordBinding;
import app.databinding3.ReviewedProductBinding;
import app.databinding3.RewardCashbackBinding;
import app.databinding3.RewardDetailBinding;
import app.databinding3.RewardInstructionBinding;
import app.databinding3.RewardListBinding;
import app.databinding3.SaveMoreBinding;
import app.databinding3.SaveMoreBindingImpl;
import app.databinding3.SavedCardItemBinding;
import app.databinding3.SavedPaymentsBinding;
import app.databinding3.SearchActivityBinding;
import app.databinding3.SearchBinding;
import app.databinding3.SearchPageBinding;
import app.databinding3.SearchProductBinding;
import app.databinding3.SearchProductItemBinding;
import app.databinding3.SearchQueryBinding;
import app.databinding3.SectionBinding;
import app.databinding3.SectionCardBinding;
import app.databinding3.SectionTimerBinding;
import app.databinding3.SeparatorBinding;
import app.databinding3.IncludePaymentDetailShimmerBindingImpl;
import app.databinding3.ShimmerBindingImpl;
import app.databinding3.ShimmerProductListBinding;
import app.databinding3.ShimmerTransactionBinding;
import app.databinding3.ShipmentCardBinding;
import app.databinding3.ShopTempImageBindingImpl;
import app.databinding3.SignInBinding;
import app.databinding3.ActivitySigninBindingImpl;
import app.databinding3.SignOtpBinding;
import app.databinding3.SignupBinding;
import app.databinding3.AdapterSimilarProductBeautyBindingImpl;
import app.databinding3.SimilarProductBinding;
import app.databinding3.IncludeSimilarProductsBindingImpl;
import app.databinding3.SimilarProductItemBinding;
import app.databinding3.AdapterNetmedsTemplate14BindingImpl;
import app.databinding3.SortListBinding;
import app.databinding3.SortTitleBinding;
import app.databinding3.SplashBinding;
import app.databinding3.StoreAddressBinding;
import app.databinding3.StoreItemBinding;
import app.databinding3.StoreLocatorBinding;
import app.databinding3.SubCategoryImageBinding;
import app.databinding3.SubCategoryListBinding;
import app.databinding3.SuggestionItemBinding;
import app.databinding3.TicketItemBinding;
import app.databinding3.TitleArrowItemBinding;
import app.databinding3.ToolbarListBindingImpl;
import app.databinding3.TrackOrderStatusBindingImpl;
import app.databinding3.TransactionItemBinding;
import app.databinding3.TransactionListBindingImpl;
import app.databinding3.TranslationItemBinding;
import app.databinding3.UploadDocBinding;
import app.databinding3.UploadImageBinding;
import app.databinding3.UploadPrescriptionBinding;
import app.databinding3.UserDetailsBinding;
import app.databinding3.UserVitalsFormBinding;
import app.databinding3.ValidTillBinding;
import app.databinding3.AdapterProductVariantRowViewBindingImpl;
import app.databinding3.VariantFacetBinding;
import app.databinding3.VariantItemBinding;
import app.databinding3.WalletItemBinding;
import app.databinding3.WalletTransactionsBinding;
import app.databinding3.WarningDialogBinding;
import app.databinding3.WebViewBinding;
import app.databinding3.ActivityFaqMessageBindingImpl;
import app.databinding3.WellnessBinding;
import app.databinding3.WellnessCardItemBinding;
import app.databinding3.WellnessCategoriesBinding;
import app.databinding3.WellnessSectionBinding;
import app.databinding3.WishlistBinding;
import app.databinding3.WriteReviewBinding;

/**
 * Keeps no instance fields: every method reads only the static table and the constants below, so
 * separate instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as not one of this module's layouts, so an internal id of 0 could never
   * be reached. Ids 1 through 50 make up the first group, since (1 - 1) / 50 and (50 - 1) / 50 are
   * both 0, and createActivityLayout holds all of their cases.
   */
  private static final int LAYOUT_ACTIVITYADDUPDATEADDRESS = 1;

  private static final int LAYOUT_ACTIVITYALLTRANSACTION = 2;

  private static final int LAYOUT_ACTIVITYALTERNATECART = 3;

  private static final int LAYOUT_ACTIVITYBEAUTYPAGE = 4;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 5;

  private static final int LAYOUT_ACTIVITYBUYAGAIN = 6;

  private static final int LAYOUT_ACTIVITYCATEGORY = 7;

  private static final int LAYOUT_ACTIVITYCATEGORYPAGE = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMATION = 10;

  private static final int LAYOUT_ACTIVITYCONSOLIDATESHIPMENT = 11;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 12;

  private static final int LAYOUT_ACTIVITYEHRADDORUPDATEUSER = 13;

  private static final int LAYOUT_ACTIVITYEHRADDORUPDATEUSERPART2 = 14;

  private static final int LAYOUT_ACTIVITYEHRASSIGNMENTPRESCRIPTION = 15;

  private static final int LAYOUT_ACTIVITYEHRUPLOADDOCUMENTS = 16;

  private static final int LAYOUT_ACTIVITYEHRUSERPAGE = 17;

  private static final int LAYOUT_ACTIVITYELITEMEMBERSHIP = 18;

  private static final int LAYOUT_ACTIVITYESCALATIONFORM = 19;

  private static final int LAYOUT_ACTIVITYFAQMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYGENERICMEDICINESHOMEPAGE = 21;

  private static final int LAYOUT_ACTIVITYGENERICPRODUCTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYHEALTHRECORD = 23;

  private static final int LAYOUT_ACTIVITYINSURANCE = 24;

  private static final int LAYOUT_ACTIVITYLEGALINFOHELP = 25;

  private static final int LAYOUT_ACTIVITYM1ATTACHPRESCRIPTION = 26;

  private static final int LAYOUT_ACTIVITYM1PRODUCTREQUESTPOPUP = 27;

  private static final int LAYOUT_ACTIVITYM2ADDRESS = 28;

  private static final int LAYOUT_ACTIVITYM2ATTACHPRESCRIPTION = 29;

  private static final int LAYOUT_ACTIVITYMEDICINEMYREWARDS = 30;

  private static final int LAYOUT_ACTIVITYMEDICINEPAGE = 31;

  private static final int LAYOUT_ACTIVITYMEDICINEREWARDDETAILS = 32;

  private static final int LAYOUT_ACTIVITYMOBILENUMBER = 33;

  private static final int LAYOUT_ACTIVITYMSTARCART = 34;

  private static final int LAYOUT_ACTIVITYMYNOTIFICATIONS = 35;

  private static final int LAYOUT_ACTIVITYMYORDERARCHIVE = 36;

  private static final int LAYOUT_ACTIVITYMYORDERSPRODUCTREVIEW = 37;

  private static final int LAYOUT_ACTIVITYMYPRESCRIPTION = 38;

  private static final int LAYOUT_ACTIVITYNEEDHELP = 39;

  private static final int LAYOUT_ACTIVITYNETMEDSWEBVIEW = 40;

  private static final int LAYOUT_ACTIVITYOFFER = 41;

  private static final int LAYOUT_ACTIVITYONBOARD = 42;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 43;

  private static final int LAYOUT_ACTIVITYORDERDETAILISSUES = 44;

  private static final int LAYOUT_ACTIVITYORDERMEDICINEPAGE = 45;

  private static final int LAYOUT_ACTIVITYORDERS = 46;

  private static final int LAYOUT_ACTIVITYOUTOFSTOCKALTERNATE = 47;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 48;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0. A constant's value alone decides which factory
   * getDataBinder searches, so moving a value across a multiple of 50 without moving its case
   * sends the lookup to a factory that has no case to build it.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 sends ids 51 through 100 to
   * createActivityAndAdapterLayout, whose cases start here.
   */
  private static final int LAYOUT_ACTIVITYRATEAPP = 51;

  private static final int LAYOUT_ACTIVITYREFEREARN = 52;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 53;

  private static final int LAYOUT_ACTIVITYSEARCH = 54;

  private static final int LAYOUT_ACTIVITYSIGNWITHPASSWORD = 55;

  private static final int LAYOUT_ACTIVITYSIGNIN = 56;

  private static final int LAYOUT_ACTIVITYSIGNINWITHOTP = 57;

  private static final int LAYOUT_ACTIVITYSIGNUP = 58;

  private static final int LAYOUT_ACTIVITYSOCIALLOGINOTP = 59;

  private static final int LAYOUT_ACTIVITYSTART = 60;

  private static final int LAYOUT_ACTIVITYSTORELOCATOR = 61;

  private static final int LAYOUT_ACTIVITYTRACKORDERDETAILS = 62;

  private static final int LAYOUT_ACTIVITYVIEWOFFERDETAILS = 63;

  private static final int LAYOUT_ACTIVITYVIEWORDERDETAILS = 64;

  private static final int LAYOUT_ACTIVITYWALLET = 65;

  private static final int LAYOUT_ACTIVITYWELLNESS = 66;

  private static final int LAYOUT_ACTIVITYWISHLIST = 67;

  private static final int LAYOUT_ADAPATERPRODUCTSUGGESTION = 68;

  private static final int LAYOUT_ADAPTERADDPRESCRIPTION = 69;

  private static final int LAYOUT_ADAPTERADDRESS = 70;

  private static final int LAYOUT_ADAPTERALLOFFERITEMROW = 71;

  private static final int LAYOUT_ADAPTERALTERNATEPRODUCT = 72;

  private static final int LAYOUT_ADAPTERATTACHPRESCRIPTIONPRODUCT = 73;

  private static final int LAYOUT_ADAPTERBANNER = 74;

  private static final int LAYOUT_ADAPTERBUYAGAIN = 75;

  private static final int LAYOUT_ADAPTERCART = 76;

  private static final int LAYOUT_ADAPTERCARTNFMSLIDEITEM = 77;

  private static final int LAYOUT_ADAPTERCARTRECENTFEATUREDPRODUCT = 78;

  private static final int LAYOUT_ADAPTERCATEGORY = 79;

  private static final int LAYOUT_ADAPTERCONCERN = 80;

  private static final int LAYOUT_ADAPTERCONSENTORDERITEMLIST = 81;

  private static final int LAYOUT_ADAPTERDEALSONTOPBRANDS = 82;

  private static final int LAYOUT_ADAPTEREHRASSIGNMEDICINEITEM = 83;

  private static final int LAYOUT_ADAPTEREHRASSIGNPRESCRIPTION = 84;

  private static final int LAYOUT_ADAPTEREHRTIMELINEVIEW = 85;

  private static final int LAYOUT_ADAPTEREHRUPLOADEDIMAGE = 86;

  private static final int LAYOUT_ADAPTERFILTEROPTION = 87;

  private static final int LAYOUT_ADAPTERFILTERTITLE = 88;

  private static final int LAYOUT_ADAPTERHEALTHCONCERNHOMEPAGE = 89;

  private static final int LAYOUT_ADAPTERHEALTHRECORDSROWITEM = 90;

  private static final int LAYOUT_ADAPTERHOMECATEGORY = 91;

  private static final int LAYOUT_ADAPTERHOMECATEGORYBAR = 92;

  private static final int LAYOUT_ADAPTERHOMECONSULTATIONMENU = 93;

  private static final int LAYOUT_ADAPTERLEGALHELPITEM = 94;

  private static final int LAYOUT_ADAPTERLIMITEDDEALPRODUCT = 95;

  private static final int LAYOUT_ADAPTERLINECHARTLABELLISTVIEW = 96;

  private static final int LAYOUT_ADAPTERLOCALE = 97;

  private static final int LAYOUT_ADAPTERMEDICINECART = 98;

  private static final int LAYOUT_ADAPTERMEDICINEREWARDITEM = 99;

  /**
   * (100 - 1) / 50 = 1, the last id still handled by createActivityAndAdapterLayout; 101 already
   * divides to 2.
   */
  private static final int LAYOUT_ADAPTERMEDICINESAVEFORLATER = 100;

  /**
   * Opens the third group, ids 101 through 150, all handled by createAdapterLayout since (101 - 1)
   * / 50 = 2.
   */
  private static final int LAYOUT_ADAPTERMYPRESCRIPTIONS = 101;

  private static final int LAYOUT_ADAPTERNETMEDSBANNERSECTIONS = 102;

  private static final int LAYOUT_ADAPTERNETMEDSBRANDVIDEO = 103;

  private static final int LAYOUT_ADAPTERNETMEDSCARDSECTIONS = 104;

  private static final int LAYOUT_ADAPTERNETMEDSCTNCARTSECTION = 105;

  private static final int LAYOUT_ADAPTERNETMEDSEXPANDABLE = 106;

  private static final int LAYOUT_ADAPTERNETMEDSEXPANDABLECHILD = 107;

  private static final int LAYOUT_ADAPTERNETMEDSNFMSECTION = 108;

  private static final int LAYOUT_ADAPTERNETMEDSSECTIONS = 109;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE1 = 110;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE10 = 111;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE11 = 112;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE12 = 113;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE13 = 114;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE14 = 115;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE15 = 116;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE16 = 117;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE17 = 118;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE18 = 119;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE2 = 120;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE3 = 121;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE4 = 122;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE5 = 123;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE6 = 124;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE8 = 125;

  private static final int LAYOUT_ADAPTERNETMEDSTEMPLATE9 = 126;

  private static final int LAYOUT_ADAPTERNFM = 127;

  private static final int LAYOUT_ADAPTERNONPRESCRPTIONPRODUCTITEM = 128;

  private static final int LAYOUT_ADAPTERNOTIFICATIONLIST = 129;

  private static final int LAYOUT_ADAPTEROFFER = 130;

  private static final int LAYOUT_ADAPTEROFFERNEW = 131;

  private static final int LAYOUT_ADAPTERONBOARD = 132;

  private static final int LAYOUT_ADAPTERORDER = 133;

  private static final int LAYOUT_ADAPTERORDERITEMLISTITEM = 134;

  private static final int LAYOUT_ADAPTEROUTOFSTOCKALTERNATE = 135;

  private static final int LAYOUT_ADAPTERPACKPRODUCTS = 136;

  private static final int LAYOUT_ADAPTERPARENTCATEGORYITEM = 137;

  private static final int LAYOUT_ADAPTERPAYMENTHISTORYLINKEDWALLETITEMS = 138;

  private static final int LAYOUT_ADAPTERPAYMENTHISTORYSAVEDCARDSITEMS = 139;

  private static final int LAYOUT_ADAPTERPRIMESHORTCUTS = 140;

  private static final int LAYOUT_ADAPTERPRODUCTCOMBINATION = 141;

  private static final int LAYOUT_ADAPTERPRODUCTNAMELIST = 142;

  private static final int LAYOUT_ADAPTERPRODUCTVARIANT = 143;

  private static final int LAYOUT_ADAPTERPRODUCTVARIANTROWVIEW = 144;

  private static final int LAYOUT_ADAPTERPROMOCODE = 145;

  private static final int LAYOUT_ADAPTERREVIEWORDERAGAIN = 146;

  private static final int LAYOUT_ADAPTERSAVEFORLATER = 147;

  private static final int LAYOUT_ADAPTERSEARCH = 148;

  private static final int LAYOUT_ADAPTERSEARCHNEW = 149;

  /**
   * Closes the third group; (150 - 1) / 50 = 2, while 151 gives 3.
   */
  private static final int LAYOUT_ADAPTERSHIPMENTITEM = 150;

  /**
   * Ids 151 through 200 give (id - 1) / 50 = 3 and are served by createAdapterAndDialogLayout,
   * starting with this one.
   */
  private static final int LAYOUT_ADAPTERSIMILARPRODUCT = 151;

  private static final int LAYOUT_ADAPTERSIMILARPRODUCTBEAUTY = 152;

  private static final int LAYOUT_ADAPTERSORT = 153;

  private static final int LAYOUT_ADAPTERSTORELOCATION = 154;

  private static final int LAYOUT_ADAPTERSUBCATEGORY = 155;

  private static final int LAYOUT_ADAPTERSUBCATEGORYITEM = 156;

  private static final int LAYOUT_ADAPTERTIMELINELISTVIEW = 157;

  private static final int LAYOUT_ADAPTERTRACKORDERSTATUSITEM = 158;

  private static final int LAYOUT_ADAPTERTRANSACTIONITEM = 159;

  private static final int LAYOUT_ADAPTERUPLOADEDIMAGE = 160;

  private static final int LAYOUT_ADAPTERUPLOADEDIMAGEV2 = 161;

  private static final int LAYOUT_ADAPTERVIEWORDERPAYMENTDETAILS = 162;

  private static final int LAYOUT_ADAPTERWELLNESS = 163;

  private static final int LAYOUT_ADAPTERWELLNESSACTIVITY = 164;

  private static final int LAYOUT_ADAPTERWELLNESSHOMEPAGE = 165;

  private static final int LAYOUT_ADAPTERWRITEREVIEWADDIMAGE = 166;

  private static final int LAYOUT_ADAPTERWRITEREVIEWUPLOADIMAGE = 167;

  private static final int LAYOUT_ALLORDERSFOOTER = 168;

  private static final int LAYOUT_ALTERNATEADAPTER = 169;

  private static final int LAYOUT_BESTPRICEDIALOG = 170;

  private static final int LAYOUT_BESTPRICELAYOUT = 171;

  private static final int LAYOUT_BRANDFILTERVIEW = 172;

  private static final int LAYOUT_CAROUSALADAPTER = 173;

  private static final int LAYOUT_COLORVARIANTROWVIEW = 174;

  private static final int LAYOUT_CUSTOMOTPVIEW = 175;

  private static final int LAYOUT_CUSTOMPROFILEPROGRESSVIEW = 176;

  private static final int LAYOUT_DIALOGCANCELORDER = 177;

  private static final int LAYOUT_DIALOGCANCELORDERCONSENT = 178;

  private static final int LAYOUT_DIALOGCODWARNING = 179;

  private static final int LAYOUT_DIALOGCONFIRMDELETESAVEDCARDS = 180;

  private static final int LAYOUT_DIALOGEDITPROFILE = 181;

  private static final int LAYOUT_DIALOGEDITPROFILEACTION = 182;

  private static final int LAYOUT_DIALOGHOWTOUSE = 183;

  private static final int LAYOUT_DIALOGITEMLEVELDISCOUNT = 184;

  private static final int LAYOUT_DIALOGM2UPDATEDWARNING = 185;

  private static final int LAYOUT_DIALOGNEEDHELPEMAIL = 186;

  private static final int LAYOUT_DIALOGNONPRESCPRODUCTS = 187;

  private static final int LAYOUT_DIALOGORDERFILTER = 188;

  private static final int LAYOUT_DIALOGORDERREVIEW = 189;

  private static final int LAYOUT_DIALOGPINCODECHECKPOUP = 190;

  private static final int LAYOUT_DIALOGPROMOCODE = 191;

  private static final int LAYOUT_DIALOGRATEINPLAYSTORE = 192;

  private static final int LAYOUT_DIALOGSTILLNEEDHELP = 193;

  private static final int LAYOUT_DIALOGVALIDPRESCRIPTION = 194;

  private static final int LAYOUT_DIALOGWARNNEUROPRODUCTS = 195;

  private static final int LAYOUT_DISCOUNTITEMVIEW = 196;

  private static final int LAYOUT_DONTHAVEPRESCRIPTION = 197;

  private static final int LAYOUT_FAQITEM = 198;

  private static final int LAYOUT_FILTERBRANDITEM = 199;

  /**
   * (200 - 1) / 50 = 3, so this is the last id served by createAdapterAndDialogLayout.
   */
  private static final int LAYOUT_FITNESSITEMVIEW = 200;

  /**
   * Starts the fifth group: (201 - 1) / 50 = 4 routes ids 201 through 250 to createFragmentLayout.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 201;

  private static final int LAYOUT_FRAGMENTALLORDERS = 202;

  private static final int LAYOUT_FRAGMENTALTERNATEPRODUCT = 203;

  private static final int LAYOUT_FRAGMENTCARTNFM = 204;

  private static final int LAYOUT_FRAGMENTDELETEPROFLE = 205;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICSCART = 206;

  private static final int LAYOUT_FRAGMENTFILTER = 207;

  private static final int LAYOUT_FRAGMENTFREEDOCTORCONSULTATION = 208;

  private static final int LAYOUT_FRAGMENTFREEDOCTORCONSULTATIONV2 = 209;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 210;

  private static final int LAYOUT_FRAGMENTM1UPLOADPRESCRIPTION = 211;

  private static final int LAYOUT_FRAGMENTMSTARCART = 212;

  private static final int LAYOUT_FRAGMENTMYWALLET = 213;

  private static final int LAYOUT_FRAGMENTOFFERTAB = 214;

  private static final int LAYOUT_FRAGMENTORDER = 215;

  private static final int LAYOUT_FRAGMENTOUTOFSTOCK = 216;

  private static final int LAYOUT_FRAGMENTOUTOFSTOCKPOPUP = 217;

  private static final int LAYOUT_FRAGMENTPASTPRESCRIPTION = 218;

  private static final int LAYOUT_FRAGMENTPLANSDIALOG = 219;

  private static final int LAYOUT_FRAGMENTREMOVEPRODUCT = 220;

  private static final int LAYOUT_FRAGMENTSORT = 221;

  private static final int LAYOUT_FRAGMENTSTORELOCATORPINCODE = 222;

  private static final int LAYOUT_FRAGMENTUPLAODPROFILE = 223;

  private static final int LAYOUT_FRAGMENTUPLOADPRESCRIPTION = 224;

  private static final int LAYOUT_GENERICMEDICINESADAPTER = 225;

  /**
   * Declared out of numeric order: 225, 228, 229, 226 and 227 follow one another here. Only the
   * values matter; all five lie in 201 to 250, so they all route to createFragmentLayout, and
   * because they are case labels in one switch there, two equal values would not compile.
   */
  private static final int LAYOUT_GENERICSSLIDEWINDOW = 228;

  private static final int LAYOUT_GENERICSVSBRANDPOPUPITEM = 229;

  /**
   * 226 and 227 fill the gap left above, keeping 225 through 229 a contiguous run with no
   * duplicates; the static block registers these four in numeric order even though they are
   * declared otherwise.
   */
  private static final int LAYOUT_GENERICVSBRAND = 226;

  private static final int LAYOUT_GENERICVSBRANDPOPUP = 227;

  private static final int LAYOUT_GOOGLEMAPCUSTOMINFOWINDOW = 230;

  private static final int LAYOUT_INCLUDEBUNDLEPRODUCT = 231;

  private static final int LAYOUT_INCLUDECARTSUGGESTION = 232;

  private static final int LAYOUT_INCLUDECOMMONSHIMMER = 233;

  private static final int LAYOUT_INCLUDEM2PAYMENTDETAIL = 234;

  private static final int LAYOUT_INCLUDEMEMBERSHIPPRODUCTSHIMMER = 235;

  private static final int LAYOUT_INCLUDEOUTOFSTOCKINFO = 236;

  private static final int LAYOUT_INCLUDEPACKPRODUCT = 237;

  private static final int LAYOUT_INCLUDEPAYMENTDETAILSHIMMER = 238;

  private static final int LAYOUT_INCLUDERATING = 239;

  private static final int LAYOUT_INCLUDESHIMMERRECYCLERVIEW = 240;

  private static final int LAYOUT_INCLUDESIMILARPRODUCTS = 241;

  private static final int LAYOUT_INCLUDETIMEOUTERROR = 242;

  private static final int LAYOUT_INFLATERVIEWORDERDETAILS = 243;

  private static final int LAYOUT_INSURANCEALERTDIALOGUE = 244;

  private static final int LAYOUT_INSURANCELEADINFO = 245;

  private static final int LAYOUT_ITEMALTERNATECARTHEADERROW = 246;

  private static final int LAYOUT_ITEMALTERNATECARTROW = 247;

  private static final int LAYOUT_ITEMMEMBERSHIPPRODUCTSHIMMER = 248;

  private static final int LAYOUT_ITEMORDERISSUE = 249;

  /**
   * (250 - 1) / 50 = 4, the last id createFragmentLayout serves.
   */
  private static final int LAYOUT_ITEMPRIMEOFFER = 250;

  /**
   * Begins the sixth and final group: (251 - 1) / 50 = 5, so createItemLayout handles 251 through
   * 287.
   */
  private static final int LAYOUT_ITEMPRIMEPRODUCT = 251;

  private static final int LAYOUT_ITEMPRIMEPRODUCTMINI = 252;

  private static final int LAYOUT_ITEMPRODUCTREVIEW = 253;

  private static final int LAYOUT_ITEMREVIEWEDPRODUCT = 254;

  private static final int LAYOUT_ITEMWRITEREVIEW = 255;

  private static final int LAYOUT_LAYOUTCARTFEATUREDPRODUCTS = 256;

  private static final int LAYOUT_LAYOUTITEMCOUPON = 257;

  private static final int LAYOUT_LAYOUTREWARDINSTRUCTION = 258;

  private static final int LAYOUT_LAYOUTTRACKORDERPROCESSSTATUS = 259;

  private static final int LAYOUT_LIMITEDDEALPRODUCTACTIVITY = 260;

  private static final int LAYOUT_MEDICINEADAPTERBUYAGAIN = 261;

  private static final int LAYOUT_MOSTSELLINGACTIVITY = 262;

  private static final int LAYOUT_MOSTSELLINGACTIVITYADAPTER = 263;

  private static final int LAYOUT_MOSTSELLINGITEMVIEW = 264;

  private static final int LAYOUT_MSTARPROMOCODEITEM = 265;

  private static final int LAYOUT_NFMBANNERSLIDEITEM = 266;

  private static final int LAYOUT_NONPRIMEUSERHEADER = 267;

  private static final int LAYOUT_NOTIFYDIALOGUE = 268;

  private static final int LAYOUT_ORDERARCHIVEROWITEM = 269;

  private static final int LAYOUT_ORDERREVIEWESTIMATEDELIVERYDATEHEADER = 270;

  private static final int LAYOUT_OURINSURANCEITEM = 271;

  private static final int LAYOUT_OUTOFSTOCKPRODUCTLISTITEM = 272;

  private static final int LAYOUT_POPULARPRODUCTITEM = 273;

  private static final int LAYOUT_PRIMEHOMEOFFERITEM = 274;

  private static final int LAYOUT_PRIMEUSERHEADER = 275;

  private static final int LAYOUT_PRODUCTVARIANT = 276;

  private static final int LAYOUT_RECENTSEARCHQUERY = 277;

  private static final int LAYOUT_RECOMMENDEDQUANTITYPOPUP = 278;

  private static final int LAYOUT_RELIANCEHOMEBANNERADAPTER = 279;

  private static final int LAYOUT_RELIANCEHOMEHOMESECTIONADAPTER = 280;

  private static final int LAYOUT_RELIANCENEWICONADAPTER = 281;

  private static final int LAYOUT_RELIANCEOLDICONADAPTER = 282;

  private static final int LAYOUT_SUBSCRIPTIONADDPOPUP = 283;

  private static final int LAYOUT_VIEWEMPTYWISHLIST = 284;

  private static final int LAYOUT_VIEWNFMBANNER = 285;

  private static final int LAYOUT_WELLNESSVIEWALL = 286;

  /**
   * Highest internal id, equal to the number of layouts registered. A future id up to 300 still
   * divides to 5 and goes to createItemLayout; 301 divides to 6, which getDataBinder's switch has
   * no case for, so a layout numbered past 300 needs a seventh factory and a case 6 there.
   */
  private static final int LAYOUT_WELLNESSVIEWALLITEM = 287;

  /**
   * Maps LayoutRes resource ids (keys) to the internal ids above (values). The initial capacity of
   * 287 equals the number of put calls in the static block, so filling it needs no regrowth;
   * SparseIntArray still grows if more entries are added. It is written only during class
   * initialization and read afterwards, and get returns 0 for any resource id not put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(287);

  static {
    // Each put pairs a LayoutRes field with the constant whose case compares against that same
    // layout's tag; pairing a resource id with another layout's constant would make getDataBinder
    // demand the wrong tag and throw. Put order has no effect on lookups, and a second put for the
    // same key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_add_update_address, LAYOUT_ACTIVITYADDUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_all_transaction, LAYOUT_ACTIVITYALLTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_alternate_cart, LAYOUT_ACTIVITYALTERNATECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_beauty_page, LAYOUT_ACTIVITYBEAUTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_bottom_navigation, LAYOUT_ACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_buy_again, LAYOUT_ACTIVITYBUYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_category_page, LAYOUT_ACTIVITYCATEGORYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_confirmation, LAYOUT_ACTIVITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_consolidate_shipment, LAYOUT_ACTIVITYCONSOLIDATESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_ehr_add_or_update_user, LAYOUT_ACTIVITYEHRADDORUPDATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_ehr_add_or_update_user_part_2, LAYOUT_ACTIVITYEHRADDORUPDATEUSERPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_ehr_assignment_prescription, LAYOUT_ACTIVITYEHRASSIGNMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_ehr_upload_documents, LAYOUT_ACTIVITYEHRUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_ehr_user_page, LAYOUT_ACTIVITYEHRUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_elite_member_ship, LAYOUT_ACTIVITYELITEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_escalation_form, LAYOUT_ACTIVITYESCALATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_faq_message, LAYOUT_ACTIVITYFAQMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_generic_medicines_home_page, LAYOUT_ACTIVITYGENERICMEDICINESHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_generic_product_details, LAYOUT_ACTIVITYGENERICPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_health_record, LAYOUT_ACTIVITYHEALTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_legal_info_help, LAYOUT_ACTIVITYLEGALINFOHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_m1_attach_prescription, LAYOUT_ACTIVITYM1ATTACHPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_m1_product_request_popup, LAYOUT_ACTIVITYM1PRODUCTREQUESTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_m2_address, LAYOUT_ACTIVITYM2ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_m2_attach_prescription, LAYOUT_ACTIVITYM2ATTACHPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_medicine_my_rewards, LAYOUT_ACTIVITYMEDICINEMYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_medicine_page, LAYOUT_ACTIVITYMEDICINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_medicine_reward_details, LAYOUT_ACTIVITYMEDICINEREWARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_mobile_number, LAYOUT_ACTIVITYMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_mstar_cart, LAYOUT_ACTIVITYMSTARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_my_notifications, LAYOUT_ACTIVITYMYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_my_order_archive, LAYOUT_ACTIVITYMYORDERARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_my_orders_product_review, LAYOUT_ACTIVITYMYORDERSPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_my_prescription, LAYOUT_ACTIVITYMYPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_need_help, LAYOUT_ACTIVITYNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_netmeds_web_view, LAYOUT_ACTIVITYNETMEDSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_offer, LAYOUT_ACTIVITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_order_detail_issues, LAYOUT_ACTIVITYORDERDETAILISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_order_medicine_page, LAYOUT_ACTIVITYORDERMEDICINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_out_of_stock_alternate, LAYOUT_ACTIVITYOUTOFSTOCKALTERNATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_rate_app, LAYOUT_ACTIVITYRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_refer_earn, LAYOUT_ACTIVITYREFEREARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_sign_with_password, LAYOUT_ACTIVITYSIGNWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_signin_with_otp, LAYOUT_ACTIVITYSIGNINWITHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_social_login_otp, LAYOUT_ACTIVITYSOCIALLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_store_locator, LAYOUT_ACTIVITYSTORELOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_track_order_details, LAYOUT_ACTIVITYTRACKORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_view_offer_details, LAYOUT_ACTIVITYVIEWOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_view_order_details, LAYOUT_ACTIVITYVIEWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_wellness, LAYOUT_ACTIVITYWELLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    // The key field name and the tag literal in the matching case both keep the spelling
    // adapater_product_suggestion; getLayoutId strips the tag and looks up a field of exactly that
    // name, so field, tag literal and key must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapater_product_suggestion, LAYOUT_ADAPATERPRODUCTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_add_prescription, LAYOUT_ADAPTERADDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_address, LAYOUT_ADAPTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_all_offer_item_row, LAYOUT_ADAPTERALLOFFERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_alternate_product, LAYOUT_ADAPTERALTERNATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_attach_prescription_product, LAYOUT_ADAPTERATTACHPRESCRIPTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_banner, LAYOUT_ADAPTERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_buy_again, LAYOUT_ADAPTERBUYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_cart, LAYOUT_ADAPTERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_cart_nfm_slide_item, LAYOUT_ADAPTERCARTNFMSLIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_cart_recent_featured_product, LAYOUT_ADAPTERCARTRECENTFEATUREDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_category, LAYOUT_ADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_concern, LAYOUT_ADAPTERCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_consent_order_item_list, LAYOUT_ADAPTERCONSENTORDERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_deals_ontop_brands, LAYOUT_ADAPTERDEALSONTOPBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_ehr_assign_medicine_item, LAYOUT_ADAPTEREHRASSIGNMEDICINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_ehr_assign_prescription, LAYOUT_ADAPTEREHRASSIGNPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_ehr_timeline_view, LAYOUT_ADAPTEREHRTIMELINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_ehr_uploaded_image, LAYOUT_ADAPTEREHRUPLOADEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_filter_option, LAYOUT_ADAPTERFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_filter_title, LAYOUT_ADAPTERFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_health_concern_home_page, LAYOUT_ADAPTERHEALTHCONCERNHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_health_records_row_item, LAYOUT_ADAPTERHEALTHRECORDSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_home_category, LAYOUT_ADAPTERHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_home_category_bar, LAYOUT_ADAPTERHOMECATEGORYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_home_consultation_menu, LAYOUT_ADAPTERHOMECONSULTATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_legal_help_item, LAYOUT_ADAPTERLEGALHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_limited_deal_product, LAYOUT_ADAPTERLIMITEDDEALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_line_chart_label_list_view, LAYOUT_ADAPTERLINECHARTLABELLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_locale, LAYOUT_ADAPTERLOCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_medicine_cart, LAYOUT_ADAPTERMEDICINECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_medicine_reward_item, LAYOUT_ADAPTERMEDICINEREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_medicine_save_for_later, LAYOUT_ADAPTERMEDICINESAVEFORLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_my_prescriptions, LAYOUT_ADAPTERMYPRESCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_banner_sections, LAYOUT_ADAPTERNETMEDSBANNERSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_brand_video, LAYOUT_ADAPTERNETMEDSBRANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_card_sections, LAYOUT_ADAPTERNETMEDSCARDSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_ctn_cart_section, LAYOUT_ADAPTERNETMEDSCTNCARTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_expandable, LAYOUT_ADAPTERNETMEDSEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_expandable_child, LAYOUT_ADAPTERNETMEDSEXPANDABLECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_nfm_section, LAYOUT_ADAPTERNETMEDSNFMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_sections, LAYOUT_ADAPTERNETMEDSSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_1, LAYOUT_ADAPTERNETMEDSTEMPLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_10, LAYOUT_ADAPTERNETMEDSTEMPLATE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_11, LAYOUT_ADAPTERNETMEDSTEMPLATE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_12, LAYOUT_ADAPTERNETMEDSTEMPLATE12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_13, LAYOUT_ADAPTERNETMEDSTEMPLATE13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_14, LAYOUT_ADAPTERNETMEDSTEMPLATE14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_15, LAYOUT_ADAPTERNETMEDSTEMPLATE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_16, LAYOUT_ADAPTERNETMEDSTEMPLATE16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_17, LAYOUT_ADAPTERNETMEDSTEMPLATE17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_18, LAYOUT_ADAPTERNETMEDSTEMPLATE18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_2, LAYOUT_ADAPTERNETMEDSTEMPLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_3, LAYOUT_ADAPTERNETMEDSTEMPLATE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_4, LAYOUT_ADAPTERNETMEDSTEMPLATE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_5, LAYOUT_ADAPTERNETMEDSTEMPLATE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_6, LAYOUT_ADAPTERNETMEDSTEMPLATE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_8, LAYOUT_ADAPTERNETMEDSTEMPLATE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_netmeds_template_9, LAYOUT_ADAPTERNETMEDSTEMPLATE9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_nfm, LAYOUT_ADAPTERNFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_non_prescrptionproduct_item, LAYOUT_ADAPTERNONPRESCRPTIONPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_notification_list, LAYOUT_ADAPTERNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_offer, LAYOUT_ADAPTEROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_offer_new, LAYOUT_ADAPTEROFFERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_onboard, LAYOUT_ADAPTERONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_order, LAYOUT_ADAPTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_order_item_list_item, LAYOUT_ADAPTERORDERITEMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_out_of_stock_alternate, LAYOUT_ADAPTEROUTOFSTOCKALTERNATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_pack_products, LAYOUT_ADAPTERPACKPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_parent_category_item, LAYOUT_ADAPTERPARENTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_payment_history_linked_wallet_items, LAYOUT_ADAPTERPAYMENTHISTORYLINKEDWALLETITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_payment_history_saved_cards_items, LAYOUT_ADAPTERPAYMENTHISTORYSAVEDCARDSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_prime_shortcuts, LAYOUT_ADAPTERPRIMESHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_product_combination, LAYOUT_ADAPTERPRODUCTCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_product_name_list, LAYOUT_ADAPTERPRODUCTNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_product_variant, LAYOUT_ADAPTERPRODUCTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_product_variant_row_view, LAYOUT_ADAPTERPRODUCTVARIANTROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_promo_code, LAYOUT_ADAPTERPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_review_order_again, LAYOUT_ADAPTERREVIEWORDERAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_save_for_later, LAYOUT_ADAPTERSAVEFORLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_search, LAYOUT_ADAPTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_search_new, LAYOUT_ADAPTERSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_shipment_item, LAYOUT_ADAPTERSHIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_similar_product, LAYOUT_ADAPTERSIMILARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_similar_product_beauty, LAYOUT_ADAPTERSIMILARPRODUCTBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_sort, LAYOUT_ADAPTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_store_location, LAYOUT_ADAPTERSTORELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_sub_category, LAYOUT_ADAPTERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_sub_category_item, LAYOUT_ADAPTERSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_timeline_list_view, LAYOUT_ADAPTERTIMELINELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_track_order_status_item, LAYOUT_ADAPTERTRACKORDERSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_transaction_item, LAYOUT_ADAPTERTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_uploaded_image, LAYOUT_ADAPTERUPLOADEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_uploaded_image_v2, LAYOUT_ADAPTERUPLOADEDIMAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_view_order_payment_details, LAYOUT_ADAPTERVIEWORDERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_wellness, LAYOUT_ADAPTERWELLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_wellness_activity, LAYOUT_ADAPTERWELLNESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_wellness_home_page, LAYOUT_ADAPTERWELLNESSHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_write_review_add_image, LAYOUT_ADAPTERWRITEREVIEWADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_write_review_upload_image, LAYOUT_ADAPTERWRITEREVIEWUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.all_orders_footer, LAYOUT_ALLORDERSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.alternate_adapter, LAYOUT_ALTERNATEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.best_price_dialog, LAYOUT_BESTPRICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.best_price_layout, LAYOUT_BESTPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.brand_filter_view, LAYOUT_BRANDFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.carousal_adapter, LAYOUT_CAROUSALADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.color_variant_row_view, LAYOUT_COLORVARIANTROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.custom_otp_view, LAYOUT_CUSTOMOTPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.custom_profile_progress_view, LAYOUT_CUSTOMPROFILEPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_cancel_order, LAYOUT_DIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_cancel_order_consent, LAYOUT_DIALOGCANCELORDERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_cod_warning, LAYOUT_DIALOGCODWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_confirm_delete_saved_cards, LAYOUT_DIALOGCONFIRMDELETESAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_edit_profile, LAYOUT_DIALOGEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_edit_profile_action, LAYOUT_DIALOGEDITPROFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_how_to_use, LAYOUT_DIALOGHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_item_level_discount, LAYOUT_DIALOGITEMLEVELDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_m2_updated_warning, LAYOUT_DIALOGM2UPDATEDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_need_help_email, LAYOUT_DIALOGNEEDHELPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_non_presc_products, LAYOUT_DIALOGNONPRESCPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_order_filter, LAYOUT_DIALOGORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_order_review, LAYOUT_DIALOGORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_pincode_check_poup, LAYOUT_DIALOGPINCODECHECKPOUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_rate_in_playstore, LAYOUT_DIALOGRATEINPLAYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_still_need_help, LAYOUT_DIALOGSTILLNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_valid_prescription, LAYOUT_DIALOGVALIDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_warn_neuro_products, LAYOUT_DIALOGWARNNEUROPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.discount_item_view, LAYOUT_DISCOUNTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dont_have_prescription, LAYOUT_DONTHAVEPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.filter_brand_item, LAYOUT_FILTERBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fitness_item_view, LAYOUT_FITNESSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_all_orders, LAYOUT_FRAGMENTALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_alternate_product, LAYOUT_FRAGMENTALTERNATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_cart_nfm, LAYOUT_FRAGMENTCARTNFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_delete_profle, LAYOUT_FRAGMENTDELETEPROFLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_diagnostics_cart, LAYOUT_FRAGMENTDIAGNOSTICSCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_free_doctor_consultation, LAYOUT_FRAGMENTFREEDOCTORCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_free_doctor_consultation_v2, LAYOUT_FRAGMENTFREEDOCTORCONSULTATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_m1_upload_prescription, LAYOUT_FRAGMENTM1UPLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_mstar_cart, LAYOUT_FRAGMENTMSTARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_my_wallet, LAYOUT_FRAGMENTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_offer_tab, LAYOUT_FRAGMENTOFFERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_out_of_stock, LAYOUT_FRAGMENTOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_out_of_stock_pop_up, LAYOUT_FRAGMENTOUTOFSTOCKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_past_prescription, LAYOUT_FRAGMENTPASTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_plans_dialog, LAYOUT_FRAGMENTPLANSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_remove_product, LAYOUT_FRAGMENTREMOVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_store_locator_pincode, LAYOUT_FRAGMENTSTORELOCATORPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_uplaod_profile, LAYOUT_FRAGMENTUPLAODPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_upload_prescription, LAYOUT_FRAGMENTUPLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.generic_medicines_adapter, LAYOUT_GENERICMEDICINESADAPTER);
    // The four entries for 226 through 229 appear here in numeric order, unlike their
    // declarations; SparseIntArray keeps its keys sorted by resource id anyway, so neither order
    // affects lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.generic_vs_brand, LAYOUT_GENERICVSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.generic_vs_brand_popup, LAYOUT_GENERICVSBRANDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.generics_slide_window, LAYOUT_GENERICSSLIDEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.generics_vs_brand_pop_up_item, LAYOUT_GENERICSVSBRANDPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.google_map_custom_info_window, LAYOUT_GOOGLEMAPCUSTOMINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_bundle_product, LAYOUT_INCLUDEBUNDLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_cart_suggestion, LAYOUT_INCLUDECARTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_common_shimmer, LAYOUT_INCLUDECOMMONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_m2_payment_detail, LAYOUT_INCLUDEM2PAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_membership_product_shimmer, LAYOUT_INCLUDEMEMBERSHIPPRODUCTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_out_of_stock_info, LAYOUT_INCLUDEOUTOFSTOCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_pack_product, LAYOUT_INCLUDEPACKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_payment_detail_shimmer, LAYOUT_INCLUDEPAYMENTDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_rating, LAYOUT_INCLUDERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_shimmer_recycler_view, LAYOUT_INCLUDESHIMMERRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_similar_products, LAYOUT_INCLUDESIMILARPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_timeout_error, LAYOUT_INCLUDETIMEOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflater_view_order_details, LAYOUT_INFLATERVIEWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.insurance_alert_dialogue, LAYOUT_INSURANCEALERTDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.insurance_lead_info, LAYOUT_INSURANCELEADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_alternate_cart_header_row, LAYOUT_ITEMALTERNATECARTHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_alternate_cart_row, LAYOUT_ITEMALTERNATECARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_membership_product_shimmer, LAYOUT_ITEMMEMBERSHIPPRODUCTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_order_issue, LAYOUT_ITEMORDERISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_prime_offer, LAYOUT_ITEMPRIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_prime_product, LAYOUT_ITEMPRIMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_prime_product_mini, LAYOUT_ITEMPRIMEPRODUCTMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_product_review, LAYOUT_ITEMPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_reviewed_product, LAYOUT_ITEMREVIEWEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_write_review, LAYOUT_ITEMWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_cart_featured_products, LAYOUT_LAYOUTCARTFEATUREDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_item_coupon, LAYOUT_LAYOUTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_reward_instruction, LAYOUT_LAYOUTREWARDINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_track_order_process_status, LAYOUT_LAYOUTTRACKORDERPROCESSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.limited_deal_product_activity, LAYOUT_LIMITEDDEALPRODUCTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.medicine_adapter_buy_again, LAYOUT_MEDICINEADAPTERBUYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.most_selling_activity, LAYOUT_MOSTSELLINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.most_selling_activity_adapter, LAYOUT_MOSTSELLINGACTIVITYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.most_selling_item_view, LAYOUT_MOSTSELLINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.mstar_promo_code_item, LAYOUT_MSTARPROMOCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nfm_banner_slide_item, LAYOUT_NFMBANNERSLIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.non_prime_user_header, LAYOUT_NONPRIMEUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.notify_dialogue, LAYOUT_NOTIFYDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.order_archive_row_item, LAYOUT_ORDERARCHIVEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.order_review_estimate_delivery_date_header, LAYOUT_ORDERREVIEWESTIMATEDELIVERYDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.our_insurance_item, LAYOUT_OURINSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.out_of_stock_product_list_item, LAYOUT_OUTOFSTOCKPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.popular_product_item, LAYOUT_POPULARPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.prime_home_offer_item, LAYOUT_PRIMEHOMEOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.prime_user_header, LAYOUT_PRIMEUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.product_variant, LAYOUT_PRODUCTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.recent_search_query, LAYOUT_RECENTSEARCHQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.recommended_quantity_pop_up, LAYOUT_RECOMMENDEDQUANTITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.reliance_home_banner_adapter, LAYOUT_RELIANCEHOMEBANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.reliance_home_home_section_adapter, LAYOUT_RELIANCEHOMEHOMESECTIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.reliance_new_icon_adapter, LAYOUT_RELIANCENEWICONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.reliance_old_icon_adapter, LAYOUT_RELIANCEOLDICONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.subscription_add_popup, LAYOUT_SUBSCRIPTIONADDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_empty_wishlist, LAYOUT_VIEWEMPTYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_nfm_banner, LAYOUT_VIEWNFMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.wellness_view_all, LAYOUT_WELLNESSVIEWALL);
    // Last of the 287 entries; a layout added to the module is served by this mapper only once it
    // has a constant, a put here and a case in the factory its value routes to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.wellness_view_all_item, LAYOUT_WELLNESSVIEWALLITEM);
  }

  /**
   * Builds bindings for internal ids 1 through 50, reached from getDataBinder when (internalId -
   * 1) / 50 is 0. Each case checks that the root view's tag equals that layout's "layout/<name>_0"
   * string and, if so, calls the binding's (component, view) constructor; any other tag, including
   * a non-String object, throws IllegalArgumentException naming the layout and the tag received.
   * An id with no case here falls through to null.
   */
  private final ViewDataBinding createActivityLayout(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns or throws inside its own block, so no case falls through into the
    // next one.
    switch(internalId) {
      // Internal id 1, (1 - 1) / 50 = 0: the activity_add_update_address tag yields an
      // AddressBinding, a class whose name does not follow the layout's, so search this file
      // rather than guess from a layout name to find which binding a layout gets.
      case  LAYOUT_ACTIVITYADDUPDATEADDRESS: {
        // Calling equals on the literal stays valid for any tag object; a tag that is not a String
        // compares false and reaches the throw below.
        if ("layout/activity_add_update_address_0".equals(tag)) {
          return new AddressBinding(component, view);
        }
        // Reached when the tag belongs to another layout or carries another suffix than _0; the
        // message appends the tag through string concatenation, so a non-String tag is shown by
        // its toString.
        throw new IllegalArgumentException("The tag for activity_add_update_address is invalid. Received: " + tag);
      }
      // Id 2 binds activity_all_transaction to TransactionListBindingImpl, one of the
      // Impl-suffixed classes this mapper constructs directly.
      case  LAYOUT_ACTIVITYALLTRANSACTION: {
        if ("layout/activity_all_transaction_0".equals(tag)) {
          return new TransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_transaction is invalid. Received: " + tag);
      }
      // Id 3: activity_alternate_cart builds a CartBinding, while activity_mstar_cart (id 34)
      // builds CartActivityBinding; the two cart screens use different classes.
      case  LAYOUT_ACTIVITYALTERNATECART: {
        if ("layout/activity_alternate_cart_0".equals(tag)) {
          return new CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alternate_cart is invalid. Received: " + tag);
      }
      // Id 4 gives BeautyActivityBinding; template layouts further down use BeautyProductBinding
      // (id 120), BeautySectionBinding (id 122) and BeautyItemBinding (id 118) instead.
      case  LAYOUT_ACTIVITYBEAUTYPAGE: {
        if ("layout/activity_beauty_page_0".equals(tag)) {
          return new BeautyActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_page is invalid. Received: " + tag);
      }
      // Id 5: activity_bottom_navigation is matched only by the exact tag string; equals is
      // case-sensitive, so a differently cased tag throws.
      case  LAYOUT_ACTIVITYBOTTOMNAVIGATION: {
        if ("layout/activity_bottom_navigation_0".equals(tag)) {
          return new BottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
      }
      // Id 6 builds BuyAgainBinding; its row layouts use BuyAgainItemBinding (id 75) and
      // MedicineAdapterBuyAgainBindingImpl (id 261), each chosen by its own tag.
      case  LAYOUT_ACTIVITYBUYAGAIN: {
        if ("layout/activity_buy_again_0".equals(tag)) {
          return new BuyAgainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_again is invalid. Received: " + tag);
      }
      // Ids 7 and 8 are neighbours with similar layout names but different classes:
      // activity_category gives CategoryBinding, activity_category_page gives
      // CategoryActivityBinding.
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYPAGE: {
        if ("layout/activity_category_page_0".equals(tag)) {
          return new CategoryActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_page is invalid. Received: " + tag);
      }
      // Id 9: activity_change_password builds ChangePasswordBinding, and activity_reset_password
      // (id 53) builds ResetPasswordBinding; their tags share only the activity_ prefix.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // Id 10, activity_confirmation, builds OrderConfirmationBinding, whereas
      // activity_order_confirmation (id 43) builds PrescriptionOptionsBinding; the class names do
      // not follow the layout names.
      case  LAYOUT_ACTIVITYCONFIRMATION: {
        if ("layout/activity_confirmation_0".equals(tag)) {
          return new OrderConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSOLIDATESHIPMENT: {
        if ("layout/activity_consolidate_shipment_0".equals(tag)) {
          return new PincodeDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consolidate_shipment is invalid. Received: " + tag);
      }
      // Id 12: activity_edit_profile builds ProfileDetailsBinding; the edit-profile dialog layouts
      // at ids 181 and 182 build other classes.
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ProfileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // Ids 13 and 14 have tags that differ only by _part_2 before the _0; the first yields
      // UserVitalsFormBinding, the second UserDetailsBinding, so each tag must be matched whole,
      // never by prefix.
      case  LAYOUT_ACTIVITYEHRADDORUPDATEUSER: {
        if ("layout/activity_ehr_add_or_update_user_0".equals(tag)) {
          return new UserVitalsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ehr_add_or_update_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEHRADDORUPDATEUSERPART2: {
        if ("layout/activity_ehr_add_or_update_user_part_2_0".equals(tag)) {
          return new UserDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ehr_add_or_update_user_part_2 is invalid. Received: " + tag);
      }
      // Id 15 builds AssignBinding for activity_ehr_assignment_prescription; the ehr_assign row
      // layouts are ids 83 and 84.
      case  LAYOUT_ACTIVITYEHRASSIGNMENTPRESCRIPTION: {
        if ("layout/activity_ehr_assignment_prescription_0".equals(tag)) {
          return new AssignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ehr_assignment_prescription is invalid. Received: " + tag);
      }
      // Ids 16 and 17 build EhrUploadDocBinding and EhrUserPageBinding, among the few classes
      // whose names echo their layouts.
      case  LAYOUT_ACTIVITYEHRUPLOADDOCUMENTS: {
        if ("layout/activity_ehr_upload_documents_0".equals(tag)) {
          return new EhrUploadDocBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ehr_upload_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEHRUSERPAGE: {
        if ("layout/activity_ehr_user_page_0".equals(tag)) {
          return new EhrUserPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ehr_user_page is invalid. Received: " + tag);
      }
      // Id 18: the tag spells member_ship with an underscore, matching the LayoutRes field
      // activity_elite_member_ship; the class built is PrimePlansBinding.
      case  LAYOUT_ACTIVITYELITEMEMBERSHIP: {
        if ("layout/activity_elite_member_ship_0".equals(tag)) {
          return new PrimePlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elite_member_ship is invalid. Received: " + tag);
      }
      // Id 19: activity_escalation_form builds ContactUsBinding, and dialog_still_need_help (id
      // 193) builds ContactOptionsBinding.
      case  LAYOUT_ACTIVITYESCALATIONFORM: {
        if ("layout/activity_escalation_form_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_escalation_form is invalid. Received: " + tag);
      }
      // Id 20 is one of the few layouts whose class follows its name,
      // ActivityFaqMessageBindingImpl; faq_item at id 198 builds FaqItemBinding.
      case  LAYOUT_ACTIVITYFAQMESSAGE: {
        if ("layout/activity_faq_message_0".equals(tag)) {
          return new ActivityFaqMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_message is invalid. Received: " + tag);
      }
      // Id 21 builds SearchActivityBinding for activity_generic_medicines_home_page, not for
      // activity_search, which uses SearchBinding at id 54.
      case  LAYOUT_ACTIVITYGENERICMEDICINESHOMEPAGE: {
        if ("layout/activity_generic_medicines_home_page_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_medicines_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICPRODUCTDETAILS: {
        if ("layout/activity_generic_product_details_0".equals(tag)) {
          return new ProductDetailGenericBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_product_details is invalid. Received: " + tag);
      }
      // Id 23: activity_health_record builds PendingActionBinding; its row layout at id 90 uses
      // HealthRecordItemBindingImpl.
      case  LAYOUT_ACTIVITYHEALTHRECORD: {
        if ("layout/activity_health_record_0".equals(tag)) {
          return new PendingActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new InsuranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      // Id 25 builds ToolbarListBindingImpl for activity_legal_info_help; its row layout (id 94)
      // uses TitleArrowItemBinding.
      case  LAYOUT_ACTIVITYLEGALINFOHELP: {
        if ("layout/activity_legal_info_help_0".equals(tag)) {
          return new ToolbarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal_info_help is invalid. Received: " + tag);
      }
      // Ids 26 and 29 are attach-prescription layouts whose tags differ by m1 and m2; the first
      // gives AttachPrescriptionBinding and the second UploadPrescriptionBinding.
      case  LAYOUT_ACTIVITYM1ATTACHPRESCRIPTION: {
        if ("layout/activity_m1_attach_prescription_0".equals(tag)) {
          return new AttachPrescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_m1_attach_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYM1PRODUCTREQUESTPOPUP: {
        if ("layout/activity_m1_product_request_popup_0".equals(tag)) {
          return new ProductRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_m1_product_request_popup is invalid. Received: " + tag);
      }
      // Id 28: activity_m2_address builds AddressListBinding, adapter_address (id 70)
      // AddressItemBinding, and activity_add_update_address (id 1) AddressBinding.
      case  LAYOUT_ACTIVITYM2ADDRESS: {
        if ("layout/activity_m2_address_0".equals(tag)) {
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_m2_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYM2ATTACHPRESCRIPTION: {
        if ("layout/activity_m2_attach_prescription_0".equals(tag)) {
          return new UploadPrescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_m2_attach_prescription is invalid. Received: " + tag);
      }
      // Ids 30 and 32 are the reward screens, RewardListBinding and RewardDetailBinding; reward
      // rows at id 99 use RewardCashbackBinding and layout_reward_instruction at id 258 uses
      // RewardInstructionBinding.
      case  LAYOUT_ACTIVITYMEDICINEMYREWARDS: {
        if ("layout/activity_medicine_my_rewards_0".equals(tag)) {
          return new RewardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_my_rewards is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0, so createActivityLayout is the only factory that builds
      // ActivityMedicinePageBindingImpl.
      case  LAYOUT_ACTIVITYMEDICINEPAGE: {
        if ("layout/activity_medicine_page_0".equals(tag)) {
          return new ActivityMedicinePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICINEREWARDDETAILS: {
        if ("layout/activity_medicine_reward_details_0".equals(tag)) {
          return new RewardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_reward_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENUMBER: {
        if ("layout/activity_mobile_number_0".equals(tag)) {
          return new MobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
      }
      // Id 34 gives CartActivityBinding; fragment_mstar_cart (id 212) gives
      // FragmentMstarCartBindingImpl, a separate class built in createFragmentLayout.
      case  LAYOUT_ACTIVITYMSTARCART: {
        if ("layout/activity_mstar_cart_0".equals(tag)) {
          return new CartActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mstar_cart is invalid. Received: " + tag);
      }
      // Id 35: activity_my_notifications builds NotificationRecordsBinding and its row layout (id
      // 129) NotificationItemBinding.
      case  LAYOUT_ACTIVITYMYNOTIFICATIONS: {
        if ("layout/activity_my_notifications_0".equals(tag)) {
          return new NotificationRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notifications is invalid. Received: " + tag);
      }
      // Id 36 builds OrderArchiveBinding; archive rows at id 269 build
      // OrderArchiveRowItemBindingImpl.
      case  LAYOUT_ACTIVITYMYORDERARCHIVE: {
        if ("layout/activity_my_order_archive_0".equals(tag)) {
          return new OrderArchiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERSPRODUCTREVIEW: {
        if ("layout/activity_my_orders_product_review_0".equals(tag)) {
          return new ActivityMyOrdersProductReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_orders_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPRESCRIPTION: {
        if ("layout/activity_my_prescription_0".equals(tag)) {
          return new CollapsiblePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_prescription is invalid. Received: " + tag);
      }
      // Id 39: activity_need_help builds NeedHelpBinding, and dialog_need_help_email at id 186
      // builds EnquiryReasonBinding.
      case  LAYOUT_ACTIVITYNEEDHELP: {
        if ("layout/activity_need_help_0".equals(tag)) {
          return new NeedHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_need_help is invalid. Received: " + tag);
      }
      // Id 40 builds WebViewBinding; the brand video adapter at id 103 builds BrandWebViewBinding.
      case  LAYOUT_ACTIVITYNETMEDSWEBVIEW: {
        if ("layout/activity_netmeds_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_netmeds_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFER: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new OffersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARD: {
        if ("layout/activity_onboard_0".equals(tag)) {
          return new OnboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
        if ("layout/activity_order_confirmation_0".equals(tag)) {
          return new PrescriptionOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
      }
      // Id 44: activity_order_detail_issues builds OrderIssuesBinding, and item_order_issue (id
      // 249) TicketItemBinding.
      case  LAYOUT_ACTIVITYORDERDETAILISSUES: {
        if ("layout/activity_order_detail_issues_0".equals(tag)) {
          return new OrderIssuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_issues is invalid. Received: " + tag);
      }
      // Id 45 builds MedicineSearchBinding for activity_order_medicine_page, while
      // activity_medicine_page (id 31) builds ActivityMedicinePageBindingImpl.
      case  LAYOUT_ACTIVITYORDERMEDICINEPAGE: {
        if ("layout/activity_order_medicine_page_0".equals(tag)) {
          return new MedicineSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_medicine_page is invalid. Received: " + tag);
      }
      // Id 46: activity_orders is bound by FrameLayoutBinding. A tag mismatch here throws rather
      // than trying another case, since the switch selects exactly one case by id before any tag
      // is compared.
      case  LAYOUT_ACTIVITYORDERS: {
        if ("layout/activity_orders_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
      }
      // Id 47: activity_out_of_stock_alternate builds ActivityOutOfStockAlternateBindingImpl, and
      // adapter_out_of_stock_alternate (id 135) builds OutOfStockProductBinding.
      case  LAYOUT_ACTIVITYOUTOFSTOCKALTERNATE: {
        if ("layout/activity_out_of_stock_alternate_0".equals(tag)) {
          return new ActivityOutOfStockAlternateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_of_stock_alternate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
        if ("layout/activity_payment_history_0".equals(tag)) {
          return new SavedPaymentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
      }
      // Id 49, (49 - 1) / 50 = 0: ActivityProductDetailBindingImpl is built here, and the
      // similarly named activity_generic_product_details (id 22) builds
      // ProductDetailGenericBinding instead.
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this factory; the next id, 51, is handled by
      // createActivityAndAdapterLayout.
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50; getDataBinder sends each id to the factory
    // whose cases cover it, and every id from 1 to 50 has a case above, so calls from there end in
    // a return or a throw.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100, chosen when (internalId - 1) / 50 is 1: the
   * remaining activity layouts (51 to 67) and the first adapter layouts (68 to 100). Each case
   * follows the rule of createActivityLayout: an exact "_0" tag match constructs the binding, any
   * other tag throws IllegalArgumentException, and an id not listed returns null.
   */
  private final ViewDataBinding createActivityAndAdapterLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch sees only internal ids already taken from the lookup table, so a raw resource id
    // never reaches these labels.
    switch(internalId) {
      // Id 51, (51 - 1) / 50 = 1: activity_rate_app gives RatingFormBindingImpl, while
      // dialog_rate_in_playstore (id 192) gives RateAppBinding and include_rating (id 239)
      // RatingBinding.
      case  LAYOUT_ACTIVITYRATEAPP: {
        if ("layout/activity_rate_app_0".equals(tag)) {
          return new RatingFormBindingImpl(component, view);
        }
        // A tag for this same layout with any suffix other than _0 also ends here, since only the
        // _0 literal is compared.
        throw new IllegalArgumentException("The tag for activity_rate_app is invalid. Received: " + tag);
      }
      // Id 52 builds ReferEarnFragmentBinding although its tag names an activity layout; only the
      // tag string decides, never the class name.
      case  LAYOUT_ACTIVITYREFEREARN: {
        if ("layout/activity_refer_earn_0".equals(tag)) {
          return new ReferEarnFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      // Id 54: activity_search gives SearchBinding; the search row layouts use
      // AlternateBrainProductBinding (id 148) and AlternateBrainBinding (id 149).
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Ids 55 to 57 are sign-in layouts whose tags share the activity_sign prefix. Matching is by
      // the whole string, so id 56, whose literal is activity_signin_0, throws for
      // activity_signin_with_otp_0, which belongs to id 57 and SignOtpBinding.
      case  LAYOUT_ACTIVITYSIGNWITHPASSWORD: {
        if ("layout/activity_sign_with_password_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_with_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINWITHOTP: {
        if ("layout/activity_signin_with_otp_0".equals(tag)) {
          return new SignOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin_with_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new SignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      // Id 59 builds ActivitySocialLoginOtpBindingImpl; the custom_otp_view layout (id 175) uses
      // OtpBinding.
      case  LAYOUT_ACTIVITYSOCIALLOGINOTP: {
        if ("layout/activity_social_login_otp_0".equals(tag)) {
          return new ActivitySocialLoginOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_login_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORELOCATOR: {
        if ("layout/activity_store_locator_0".equals(tag)) {
          return new StoreLocatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_locator is invalid. Received: " + tag);
      }
      // Id 62 gives OrderTrackBinding; adapter_track_order_status_item at id 158 is built by
      // TrackOrderStatusBindingImpl in createAdapterAndDialogLayout.
      case  LAYOUT_ACTIVITYTRACKORDERDETAILS: {
        if ("layout/activity_track_order_details_0".equals(tag)) {
          return new OrderTrackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_order_details is invalid. Received: " + tag);
      }
      // Id 63 builds OfferDetailBinding; activity_offer (id 41) builds OffersBinding.
      case  LAYOUT_ACTIVITYVIEWOFFERDETAILS: {
        if ("layout/activity_view_offer_details_0".equals(tag)) {
          return new OfferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_offer_details is invalid. Received: " + tag);
      }
      // Id 64: activity_view_order_details builds OrderDetailsBinding, adapter_order (id 133)
      // builds the singular OrderDetailBinding, and inflater_view_order_details (id 243) builds
      // OrderDetailsRowBinding; three near-identical class names belong to three layouts.
      case  LAYOUT_ACTIVITYVIEWORDERDETAILS: {
        if ("layout/activity_view_order_details_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_order_details is invalid. Received: " + tag);
      }
      // Id 65: activity_wallet builds MyWalletBinding and fragment_my_wallet (id 213) builds
      // WalletTransactionsBinding.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new MyWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Id 66 builds WellnessBinding; the other wellness layouts sit at ids 163 to 165 and 286 to
      // 287.
      case  LAYOUT_ACTIVITYWELLNESS: {
        if ("layout/activity_wellness_0".equals(tag)) {
          return new WellnessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wellness is invalid. Received: " + tag);
      }
      // Id 67 is the last activity layout; its tag spells wish_list, while view_empty_wishlist (id
      // 284) spells it as one word, and each literal must match its own LayoutRes field.
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new WishlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      // Id 68 begins the adapter layouts. The tag keeps the spelling adapater, matching the
      // LayoutRes field; changing the spelling in only one of the two places would make both this
      // case and getLayoutId stop matching.
      case  LAYOUT_ADAPATERPRODUCTSUGGESTION: {
        if ("layout/adapater_product_suggestion_0".equals(tag)) {
          return new SuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapater_product_suggestion is invalid. Received: " + tag);
      }
      // Id 69 builds ContinueUploadBinding for adapter_add_prescription.
      case  LAYOUT_ADAPTERADDPRESCRIPTION: {
        if ("layout/adapter_add_prescription_0".equals(tag)) {
          return new ContinueUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERADDRESS: {
        if ("layout/adapter_address_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address is invalid. Received: " + tag);
      }
      // Id 71: adapter_all_offer_item_row builds OfferItemBinding.
      case  LAYOUT_ADAPTERALLOFFERITEMROW: {
        if ("layout/adapter_all_offer_item_row_0".equals(tag)) {
          return new OfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_all_offer_item_row is invalid. Received: " + tag);
      }
      // Id 72 builds AdapterAlternateProductBindingImpl; fragment_alternate_product (id 203) uses
      // AlternateProductBinding and alternate_adapter (id 169) uses AlternateAdapterBindingImpl.
      case  LAYOUT_ADAPTERALTERNATEPRODUCT: {
        if ("layout/adapter_alternate_product_0".equals(tag)) {
          return new AdapterAlternateProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_alternate_product is invalid. Received: " + tag);
      }
      // Id 73, (73 - 1) / 50 = 1: adapter_attach_prescription_product builds
      // ProductImageNameBinding.
      case  LAYOUT_ADAPTERATTACHPRESCRIPTIONPRODUCT: {
        if ("layout/adapter_attach_prescription_product_0".equals(tag)) {
          return new ProductImageNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_attach_prescription_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBANNER: {
        if ("layout/adapter_banner_0".equals(tag)) {
          return new BannerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUYAGAIN: {
        if ("layout/adapter_buy_again_0".equals(tag)) {
          return new BuyAgainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_buy_again is invalid. Received: " + tag);
      }
      // Id 76: adapter_cart gives AdapterCartBindingImpl, and adapter_medicine_cart (id 98) gives
      // AdapterMedicineCartBindingImpl; each is constructed only through its own tag.
      case  LAYOUT_ADAPTERCART: {
        if ("layout/adapter_cart_0".equals(tag)) {
          return new AdapterCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart is invalid. Received: " + tag);
      }
      // Id 77 builds BannerCardBindingImpl for adapter_cart_nfm_slide_item; nfm_banner_slide_item
      // (id 266) uses ListItemIconBinding, so the two slide item layouts do not share a class.
      case  LAYOUT_ADAPTERCARTNFMSLIDEITEM: {
        if ("layout/adapter_cart_nfm_slide_item_0".equals(tag)) {
          return new BannerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart_nfm_slide_item is invalid. Received: " + tag);
      }
      // Id 78: adapter_cart_recent_featured_product builds ProductSimilarItemBinding, and
      // layout_cart_featured_products (id 256) builds FeaturedProductsBinding.
      case  LAYOUT_ADAPTERCARTRECENTFEATUREDPRODUCT: {
        if ("layout/adapter_cart_recent_featured_product_0".equals(tag)) {
          return new ProductSimilarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart_recent_featured_product is invalid. Received: " + tag);
      }
      // Id 79: adapter_category builds SubCategoryImageBinding, whereas adapter_sub_category (id
      // 155) builds SubCategoryListBinding.
      case  LAYOUT_ADAPTERCATEGORY: {
        if ("layout/adapter_category_0".equals(tag)) {
          return new SubCategoryImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
      }
      // Id 80 constructs app.databinding3.CardImageBindingImpl by its fully qualified name, as id
      // 93 does for ConsultationMenuBindingImpl; the other factory cases name their classes
      // through the imports.
      case  LAYOUT_ADAPTERCONCERN: {
        if ("layout/adapter_concern_0".equals(tag)) {
          return new app.databinding3.CardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_concern is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONSENTORDERITEMLIST: {
        if ("layout/adapter_consent_order_item_list_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_consent_order_item_list is invalid. Received: " + tag);
      }
      // Id 82 builds DealsOnTopBrandsBinding; its tag spells ontop as one word, as does the
      // LayoutRes field.
      case  LAYOUT_ADAPTERDEALSONTOPBRANDS: {
        if ("layout/adapter_deals_ontop_brands_0".equals(tag)) {
          return new DealsOnTopBrandsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_deals_ontop_brands is invalid. Received: " + tag);
      }
      // Ids 83 and 84 are the two ehr_assign row layouts: the medicine item builds
      // MedicineItemBinding and the prescription one EhrOrderItemBinding.
      case  LAYOUT_ADAPTEREHRASSIGNMEDICINEITEM: {
        if ("layout/adapter_ehr_assign_medicine_item_0".equals(tag)) {
          return new MedicineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ehr_assign_medicine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREHRASSIGNPRESCRIPTION: {
        if ("layout/adapter_ehr_assign_prescription_0".equals(tag)) {
          return new EhrOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ehr_assign_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREHRTIMELINEVIEW: {
        if ("layout/adapter_ehr_timeline_view_0".equals(tag)) {
          return new OrderTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ehr_timeline_view is invalid. Received: " + tag);
      }
      // Id 86: adapter_ehr_uploaded_image builds AdapterEhrUploadedImageBindingImpl, distinct from
      // adapter_uploaded_image (id 160, AdapterUploadedImageBindingImpl) and
      // adapter_uploaded_image_v2 (id 161, PrescriptionImageBinding).
      case  LAYOUT_ADAPTEREHRUPLOADEDIMAGE: {
        if ("layout/adapter_ehr_uploaded_image_0".equals(tag)) {
          return new AdapterEhrUploadedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ehr_uploaded_image is invalid. Received: " + tag);
      }
      // Ids 87 and 88: adapter_filter_option builds FilterOptionBinding and adapter_filter_title
      // builds FilterBinding; fragment_filter (id 207) builds FragmentFilterBindingImpl.
      case  LAYOUT_ADAPTERFILTEROPTION: {
        if ("layout/adapter_filter_option_0".equals(tag)) {
          return new FilterOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILTERTITLE: {
        if ("layout/adapter_filter_title_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_title is invalid. Received: " + tag);
      }
      // Id 89, (89 - 1) / 50 = 1, so this adapter layout is built by
      // createActivityAndAdapterLayout even though most adapter layouts live in the next factory;
      // grouping follows the number, not the name.
      case  LAYOUT_ADAPTERHEALTHCONCERNHOMEPAGE: {
        if ("layout/adapter_health_concern_home_page_0".equals(tag)) {
          return new AdapterHealthConcernHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_concern_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHEALTHRECORDSROWITEM: {
        if ("layout/adapter_health_records_row_item_0".equals(tag)) {
          return new HealthRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_records_row_item is invalid. Received: " + tag);
      }
      // Ids 91 and 92 share the adapter_home_category prefix; the plain tag builds
      // CategorySlideBinding and the _bar tag builds CategorySlideItemBinding.
      case  LAYOUT_ADAPTERHOMECATEGORY: {
        if ("layout/adapter_home_category_0".equals(tag)) {
          return new CategorySlideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMECATEGORYBAR: {
        if ("layout/adapter_home_category_bar_0".equals(tag)) {
          return new CategorySlideItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_category_bar is invalid. Received: " + tag);
      }
      // Id 93 is constructed through its fully qualified class name,
      // app.databinding3.ConsultationMenuBindingImpl, rather than an import.
      case  LAYOUT_ADAPTERHOMECONSULTATIONMENU: {
        if ("layout/adapter_home_consultation_menu_0".equals(tag)) {
          return new app.databinding3.ConsultationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_consultation_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLEGALHELPITEM: {
        if ("layout/adapter_legal_help_item_0".equals(tag)) {
          return new TitleArrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_legal_help_item is invalid. Received: " + tag);
      }
      // Id 95: adapter_limited_deal_product builds SimilarProductBinding, a different class from
      // SimilarProductItemBinding used for adapter_similar_product at id 151.
      case  LAYOUT_ADAPTERLIMITEDDEALPRODUCT: {
        if ("layout/adapter_limited_deal_product_0".equals(tag)) {
          return new SimilarProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_limited_deal_product is invalid. Received: " + tag);
      }
      // Id 96 builds EhrLabelBinding for adapter_line_chart_label_list_view.
      case  LAYOUT_ADAPTERLINECHARTLABELLISTVIEW: {
        if ("layout/adapter_line_chart_label_list_view_0".equals(tag)) {
          return new EhrLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_line_chart_label_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOCALE: {
        if ("layout/adapter_locale_0".equals(tag)) {
          return new TranslationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_locale is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMEDICINECART: {
        if ("layout/adapter_medicine_cart_0".equals(tag)) {
          return new AdapterMedicineCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_medicine_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMEDICINEREWARDITEM: {
        if ("layout/adapter_medicine_reward_item_0".equals(tag)) {
          return new RewardCashbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_medicine_reward_item is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, (100 - 1) / 50 = 1; adapter_medicine_save_for_later builds
      // SearchProductItemBinding, while adapter_save_for_later at id 147 builds
      // SearchProductBinding.
      case  LAYOUT_ADAPTERMEDICINESAVEFORLATER: {
        if ("layout/adapter_medicine_save_for_later_0".equals(tag)) {
          return new SearchProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_medicine_save_for_later is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 100 reaches this null, and getDataBinder routes none here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 150, selected when (internalId - 1) / 50 is 2,
   * covering the adapter layouts from adapter_my_prescriptions to adapter_shipment_item, including
   * the numbered template rows. The tag rule matches the other factories: the exact
   * "layout/<name>_0" string constructs the binding, any other tag throws
   * IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding createAdapterLayout(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The template cases below are ordered as their tags sort as text (1, 10 to 18, then 2 to 9),
    // mirroring their ids 110 to 126; the internal id, not the template number, picks the case.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first id in this factory; adapter_my_prescriptions builds
      // PrescriptionBinding, while fragment_past_prescription (id 218) builds
      // PrescriptionsBindingImpl.
      case  LAYOUT_ADAPTERMYPRESCRIPTIONS: {
        if ("layout/adapter_my_prescriptions_0".equals(tag)) {
          return new PrescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_prescriptions is invalid. Received: " + tag);
      }
      // Id 102 builds BannerBinding; adapter_banner (id 74) uses BannerListBinding and the home
      // banner adapter at id 279 uses HomeBannersBinding.
      case  LAYOUT_ADAPTERNETMEDSBANNERSECTIONS: {
        if ("layout/adapter_netmeds_banner_sections_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_banner_sections is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSBRANDVIDEO: {
        if ("layout/adapter_netmeds_brand_video_0".equals(tag)) {
          return new BrandWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_brand_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSCARDSECTIONS: {
        if ("layout/adapter_netmeds_card_sections_0".equals(tag)) {
          return new AdapterNetmedsCardSectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_card_sections is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSCTNCARTSECTION: {
        if ("layout/adapter_netmeds_ctn_cart_section_0".equals(tag)) {
          return new PickupCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_ctn_cart_section is invalid. Received: " + tag);
      }
      // Ids 106 and 107 are the expandable layout and its _child variant: the plain tag builds
      // ParentCategoryBindingImpl, the one ending in _child_0 builds ChildTextBinding.
      case  LAYOUT_ADAPTERNETMEDSEXPANDABLE: {
        if ("layout/adapter_netmeds_expandable_0".equals(tag)) {
          return new ParentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSEXPANDABLECHILD: {
        if ("layout/adapter_netmeds_expandable_child_0".equals(tag)) {
          return new ChildTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_expandable_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSNFMSECTION: {
        if ("layout/adapter_netmeds_nfm_section_0".equals(tag)) {
          return new NetmedsMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_nfm_section is invalid. Received: " + tag);
      }
      // Id 109 builds SectionTimerBinding, while templates 5 and 6 (ids 123 and 124) build
      // SectionCardBinding and SectionBinding.
      case  LAYOUT_ADAPTERNETMEDSSECTIONS: {
        if ("layout/adapter_netmeds_sections_0".equals(tag)) {
          return new SectionTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_sections is invalid. Received: " + tag);
      }
      // Id 110, template 1, builds ShopTempImageBindingImpl. Template tags differ only by their
      // number, so the tags for templates 1 and 10 are told apart only because equals compares
      // whole strings; a prefix test would confuse them.
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE1: {
        if ("layout/adapter_netmeds_template_1_0".equals(tag)) {
          return new ShopTempImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_1 is invalid. Received: " + tag);
      }
      // Ids 111 to 113 (templates 10, 11 and 12) build Impl classes whose names carry the same
      // template numbers.
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE10: {
        if ("layout/adapter_netmeds_template_10_0".equals(tag)) {
          return new AdapterNetmedsTemplate10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_10 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE11: {
        if ("layout/adapter_netmeds_template_11_0".equals(tag)) {
          return new AdapterNetmedsTemplate11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE12: {
        if ("layout/adapter_netmeds_template_12_0".equals(tag)) {
          return new AdapterNetmedsTemplate12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_12 is invalid. Received: " + tag);
      }
      // Id 114, template 13, builds ImageDescriptionItemBinding rather than a numbered class;
      // templates 2, 4, 5, 6, 13, 15, 16, 17 and 18 all use classes named without their number.
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE13: {
        if ("layout/adapter_netmeds_template_13_0".equals(tag)) {
          return new ImageDescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_13 is invalid. Received: " + tag);
      }
      // Id 115, template 14, builds the template-14 Impl class; templates 3, 8, 9, 10, 11, 12 and
      // 14 are the ones whose class names carry their numbers.
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE14: {
        if ("layout/adapter_netmeds_template_14_0".equals(tag)) {
          return new AdapterNetmedsTemplate14BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_14 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE15: {
        if ("layout/adapter_netmeds_template_15_0".equals(tag)) {
          return new BrandProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_15 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE16: {
        if ("layout/adapter_netmeds_template_16_0".equals(tag)) {
          return new GenericEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_16 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE17: {
        if ("layout/adapter_netmeds_template_17_0".equals(tag)) {
          return new BeautyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_17 is invalid. Received: " + tag);
      }
      // Id 119 is template 18, the highest template number; the next id, 120, is template 2,
      // because the ids follow the text order of the tags.
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE18: {
        if ("layout/adapter_netmeds_template_18_0".equals(tag)) {
          return new ImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_18 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE2: {
        if ("layout/adapter_netmeds_template_2_0".equals(tag)) {
          return new BeautyProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE3: {
        if ("layout/adapter_netmeds_template_3_0".equals(tag)) {
          return new AdapterNetmedsTemplate3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE4: {
        if ("layout/adapter_netmeds_template_4_0".equals(tag)) {
          return new BeautySectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE5: {
        if ("layout/adapter_netmeds_template_5_0".equals(tag)) {
          return new SectionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE6: {
        if ("layout/adapter_netmeds_template_6_0".equals(tag)) {
          return new SectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE8: {
        if ("layout/adapter_netmeds_template_8_0".equals(tag)) {
          return new AdapterNetmedsTemplate8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_8 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNETMEDSTEMPLATE9: {
        if ("layout/adapter_netmeds_template_9_0".equals(tag)) {
          return new AdapterNetmedsTemplate9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_netmeds_template_9 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNFM: {
        if ("layout/adapter_nfm_0".equals(tag)) {
          return new ValidTillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nfm is invalid. Received: " + tag);
      }
      // Id 128 keeps the spelling non_prescrptionproduct in both its tag and its LayoutRes field;
      // the literal must match the field exactly for both this case and getLayoutId to succeed.
      case  LAYOUT_ADAPTERNONPRESCRPTIONPRODUCTITEM: {
        if ("layout/adapter_non_prescrptionproduct_item_0".equals(tag)) {
          return new ProductRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_non_prescrptionproduct_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNOTIFICATIONLIST: {
        if ("layout/adapter_notification_list_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notification_list is invalid. Received: " + tag);
      }
      // Ids 130 and 131: adapter_offer builds OfferImageBinding, adapter_offer_new builds
      // OfferBinding; fragment_offer_tab (id 214) uses OfferListBinding.
      case  LAYOUT_ADAPTEROFFER: {
        if ("layout/adapter_offer_0".equals(tag)) {
          return new OfferImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFERNEW: {
        if ("layout/adapter_offer_new_0".equals(tag)) {
          return new OfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offer_new is invalid. Received: " + tag);
      }
      // Id 132 builds BoardingPageBindingImpl for adapter_onboard; activity_onboard (id 42) builds
      // OnboardBinding.
      case  LAYOUT_ADAPTERONBOARD: {
        if ("layout/adapter_onboard_0".equals(tag)) {
          return new BoardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDER: {
        if ("layout/adapter_order_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order is invalid. Received: " + tag);
      }
      // Id 134 builds ConsultationItemBinding for adapter_order_item_list_item; its class name
      // does not follow the layout name.
      case  LAYOUT_ADAPTERORDERITEMLISTITEM: {
        if ("layout/adapter_order_item_list_item_0".equals(tag)) {
          return new ConsultationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_item_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROUTOFSTOCKALTERNATE: {
        if ("layout/adapter_out_of_stock_alternate_0".equals(tag)) {
          return new OutOfStockProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_out_of_stock_alternate is invalid. Received: " + tag);
      }
      // Id 136 builds BundlePackItemBinding; include_pack_product (id 237) builds PackOfBuyBinding
      // and include_bundle_product (id 231) BundleItemBindingImpl.
      case  LAYOUT_ADAPTERPACKPRODUCTS: {
        if ("layout/adapter_pack_products_0".equals(tag)) {
          return new BundlePackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pack_products is invalid. Received: " + tag);
      }
      // Id 137: adapter_parent_category_item builds SeparatorBinding.
      case  LAYOUT_ADAPTERPARENTCATEGORYITEM: {
        if ("layout/adapter_parent_category_item_0".equals(tag)) {
          return new SeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_parent_category_item is invalid. Received: " + tag);
      }
      // Ids 138 and 139 are the two payment-history row layouts: the linked-wallet one builds
      // WalletItemBinding and the saved-cards one SavedCardItemBinding, while
      // activity_payment_history itself (id 48) uses SavedPaymentsBinding.
      case  LAYOUT_ADAPTERPAYMENTHISTORYLINKEDWALLETITEMS: {
        if ("layout/adapter_payment_history_linked_wallet_items_0".equals(tag)) {
          return new WalletItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_history_linked_wallet_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAYMENTHISTORYSAVEDCARDSITEMS: {
        if ("layout/adapter_payment_history_saved_cards_items_0".equals(tag)) {
          return new SavedCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_history_saved_cards_items is invalid. Received: " + tag);
      }
      // Id 140 builds ImageTitleBinding for adapter_prime_shortcuts.
      case  LAYOUT_ADAPTERPRIMESHORTCUTS: {
        if ("layout/adapter_prime_shortcuts_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_prime_shortcuts is invalid. Received: " + tag);
      }
      // Ids 141 and 142 build AdapterProductCombinationBindingImpl and
      // AdapterProductNameListBindingImpl, both named after their layouts.
      case  LAYOUT_ADAPTERPRODUCTCOMBINATION: {
        if ("layout/adapter_product_combination_0".equals(tag)) {
          return new AdapterProductCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTNAMELIST: {
        if ("layout/adapter_product_name_list_0".equals(tag)) {
          return new AdapterProductNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_name_list is invalid. Received: " + tag);
      }
      // Ids 143 and 144 differ only by _row_view; adapter_product_variant gives
      // VariantItemBinding, the row view gives AdapterProductVariantRowViewBindingImpl, and
      // product_variant (id 276) gives VariantFacetBinding.
      case  LAYOUT_ADAPTERPRODUCTVARIANT: {
        if ("layout/adapter_product_variant_0".equals(tag)) {
          return new VariantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTVARIANTROWVIEW: {
        if ("layout/adapter_product_variant_row_view_0".equals(tag)) {
          return new AdapterProductVariantRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_variant_row_view is invalid. Received: " + tag);
      }
      // Id 145 builds CouponBindingImpl; mstar_promo_code_item (id 265) builds CouponBinding. The
      // Impl suffix alone separates the two classes, so copying one case into the other must keep
      // each suffix where it is.
      case  LAYOUT_ADAPTERPROMOCODE: {
        if ("layout/adapter_promo_code_0".equals(tag)) {
          return new CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_promo_code is invalid. Received: " + tag);
      }
      // Id 146: adapter_review_order_again builds DrugSelectionBinding.
      case  LAYOUT_ADAPTERREVIEWORDERAGAIN: {
        if ("layout/adapter_review_order_again_0".equals(tag)) {
          return new DrugSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_review_order_again is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSAVEFORLATER: {
        if ("layout/adapter_save_for_later_0".equals(tag)) {
          return new SearchProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_save_for_later is invalid. Received: " + tag);
      }
      // Ids 148 and 149: adapter_search gives AlternateBrainProductBinding, adapter_search_new
      // gives AlternateBrainBinding.
      case  LAYOUT_ADAPTERSEARCH: {
        if ("layout/adapter_search_0".equals(tag)) {
          return new AlternateBrainProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHNEW: {
        if ("layout/adapter_search_new_0".equals(tag)) {
          return new AlternateBrainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_new is invalid. Received: " + tag);
      }
      // Id 150 ends this factory, (150 - 1) / 50 = 2; adapter_similar_product at 151 is already
      // handled by createAdapterAndDialogLayout.
      case  LAYOUT_ADAPTERSHIPMENTITEM: {
        if ("layout/adapter_shipment_item_0".equals(tag)) {
          return new ShipmentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shipment_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never passes here.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 through 200 when (internalId - 1) / 50 is 3: the last
   * adapter rows, several view and widget layouts, and the dialog layouts 177 to 195. Cases follow
   * the same tag rule as the other factories, returning a new binding on an exact "_0" match and
   * throwing IllegalArgumentException otherwise; an id with no case returns null.
   */
  private final ViewDataBinding createAdapterAndDialogLayout(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3. adapter_similar_product builds SimilarProductItemBinding; the
      // beauty variant (id 152) builds AdapterSimilarProductBeautyBindingImpl and
      // include_similar_products (id 241) builds IncludeSimilarProductsBindingImpl.
      case  LAYOUT_ADAPTERSIMILARPRODUCT: {
        if ("layout/adapter_similar_product_0".equals(tag)) {
          return new SimilarProductItemBinding(component, view);
        }
        // The message embeds the received tag, so a mismatch between an inflated view and the
        // requested layout id can be traced from the exception alone.
        throw new IllegalArgumentException("The tag for adapter_similar_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIMILARPRODUCTBEAUTY: {
        if ("layout/adapter_similar_product_beauty_0".equals(tag)) {
          return new AdapterSimilarProductBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_similar_product_beauty is invalid. Received: " + tag);
      }
      // Id 153: adapter_sort gives SortTitleBinding; fragment_sort (id 221) gives SortListBinding.
      case  LAYOUT_ADAPTERSORT: {
        if ("layout/adapter_sort_0".equals(tag)) {
          return new SortTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sort is invalid. Received: " + tag);
      }
      // Id 154 builds StoreItemBinding for adapter_store_location; the map info window layout at
      // id 230 builds StoreAddressBinding.
      case  LAYOUT_ADAPTERSTORELOCATION: {
        if ("layout/adapter_store_location_0".equals(tag)) {
          return new StoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSUBCATEGORY: {
        if ("layout/adapter_sub_category_0".equals(tag)) {
          return new SubCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sub_category is invalid. Received: " + tag);
      }
      // Id 156 builds MstarStatusRadioBinding for adapter_sub_category_item, while
      // adapter_sub_category (id 155) builds SubCategoryListBinding.
      case  LAYOUT_ADAPTERSUBCATEGORYITEM: {
        if ("layout/adapter_sub_category_item_0".equals(tag)) {
          return new MstarStatusRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sub_category_item is invalid. Received: " + tag);
      }
      // Id 157: adapter_timeline_list_view gives MonthCardListBinding, while the ehr timeline row
      // at id 85 gives OrderTimelineBinding.
      case  LAYOUT_ADAPTERTIMELINELISTVIEW: {
        if ("layout/adapter_timeline_list_view_0".equals(tag)) {
          return new MonthCardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_timeline_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRACKORDERSTATUSITEM: {
        if ("layout/adapter_track_order_status_item_0".equals(tag)) {
          return new TrackOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_track_order_status_item is invalid. Received: " + tag);
      }
      // Id 159 builds TransactionItemBinding; activity_all_transaction (id 2) builds
      // TransactionListBindingImpl.
      case  LAYOUT_ADAPTERTRANSACTIONITEM: {
        if ("layout/adapter_transaction_item_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUPLOADEDIMAGE: {
        if ("layout/adapter_uploaded_image_0".equals(tag)) {
          return new AdapterUploadedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_uploaded_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUPLOADEDIMAGEV2: {
        if ("layout/adapter_uploaded_image_v2_0".equals(tag)) {
          return new PrescriptionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_uploaded_image_v2 is invalid. Received: " + tag);
      }
      // Id 162 builds OrderPaymentDetailsBinding; include_m2_payment_detail (id 234) builds
      // PriceDetailsBinding.
      case  LAYOUT_ADAPTERVIEWORDERPAYMENTDETAILS: {
        if ("layout/adapter_view_order_payment_details_0".equals(tag)) {
          return new OrderPaymentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_order_payment_details is invalid. Received: " + tag);
      }
      // Ids 163 to 165 are three wellness adapter layouts with three classes:
      // ImageNameItemBinding, WellnessSectionBinding and CategoryItemBinding, in that order.
      case  LAYOUT_ADAPTERWELLNESS: {
        if ("layout/adapter_wellness_0".equals(tag)) {
          return new ImageNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wellness is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWELLNESSACTIVITY: {
        if ("layout/adapter_wellness_activity_0".equals(tag)) {
          return new WellnessSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wellness_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWELLNESSHOMEPAGE: {
        if ("layout/adapter_wellness_home_page_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wellness_home_page is invalid. Received: " + tag);
      }
      // Ids 166 and 167 differ by add_image versus upload_image; the first builds
      // ImageUploadReviewBinding, the second UploadImageBinding, so the class with Upload in its
      // name belongs to the add_image layout.
      case  LAYOUT_ADAPTERWRITEREVIEWADDIMAGE: {
        if ("layout/adapter_write_review_add_image_0".equals(tag)) {
          return new ImageUploadReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_write_review_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWRITEREVIEWUPLOADIMAGE: {
        if ("layout/adapter_write_review_upload_image_0".equals(tag)) {
          return new UploadImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_write_review_upload_image is invalid. Received: " + tag);
      }
      // Id 168 builds HorizontalViewBinding for all_orders_footer; fragment_all_orders (id 202)
      // uses OrderListBinding, a separate class with its own tag.
      case  LAYOUT_ALLORDERSFOOTER: {
        if ("layout/all_orders_footer_0".equals(tag)) {
          return new HorizontalViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_orders_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ALTERNATEADAPTER: {
        if ("layout/alternate_adapter_0".equals(tag)) {
          return new AlternateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alternate_adapter is invalid. Received: " + tag);
      }
      // Ids 170 and 171 share the best_price prefix but bind to classes named after neither: the
      // dialog to ProductDetailsBinding and the layout to CartSummaryBinding.
      case  LAYOUT_BESTPRICEDIALOG: {
        if ("layout/best_price_dialog_0".equals(tag)) {
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for best_price_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BESTPRICELAYOUT: {
        if ("layout/best_price_layout_0".equals(tag)) {
          return new CartSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for best_price_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDFILTERVIEW: {
        if ("layout/brand_filter_view_0".equals(tag)) {
          return new BrandFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_filter_view is invalid. Received: " + tag);
      }
      // Id 173, carousal_adapter, builds PrimeBannerBinding; the tag keeps the spelling carousal,
      // as the LayoutRes field does.
      case  LAYOUT_CAROUSALADAPTER: {
        if ("layout/carousal_adapter_0".equals(tag)) {
          return new PrimeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousal_adapter is invalid. Received: " + tag);
      }
      // Id 174: color_variant_row_view builds ColorVariantBinding.
      case  LAYOUT_COLORVARIANTROWVIEW: {
        if ("layout/color_variant_row_view_0".equals(tag)) {
          return new ColorVariantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for color_variant_row_view is invalid. Received: " + tag);
      }
      // Id 175 builds OtpBinding for custom_otp_view, and id 176 builds ProfileCompletenessBinding
      // for custom_profile_progress_view.
      case  LAYOUT_CUSTOMOTPVIEW: {
        if ("layout/custom_otp_view_0".equals(tag)) {
          return new OtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_otp_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPROFILEPROGRESSVIEW: {
        if ("layout/custom_profile_progress_view_0".equals(tag)) {
          return new ProfileCompletenessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_profile_progress_view is invalid. Received: " + tag);
      }
      // Id 177 is the first dialog layout. dialog_cancel_order gives CancelOrderMessageBinding and
      // its consent variant (id 178) gives OrderItemsBinding.
      case  LAYOUT_DIALOGCANCELORDER: {
        if ("layout/dialog_cancel_order_0".equals(tag)) {
          return new CancelOrderMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELORDERCONSENT: {
        if ("layout/dialog_cancel_order_consent_0".equals(tag)) {
          return new OrderItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order_consent is invalid. Received: " + tag);
      }
      // Id 179 builds PromptActionsBinding for dialog_cod_warning.
      case  LAYOUT_DIALOGCODWARNING: {
        if ("layout/dialog_cod_warning_0".equals(tag)) {
          return new PromptActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cod_warning is invalid. Received: " + tag);
      }
      // Id 180 builds CardButtonsBinding for dialog_confirm_delete_saved_cards.
      case  LAYOUT_DIALOGCONFIRMDELETESAVEDCARDS: {
        if ("layout/dialog_confirm_delete_saved_cards_0".equals(tag)) {
          return new CardButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete_saved_cards is invalid. Received: " + tag);
      }
      // Ids 181 and 182: dialog_edit_profile gives PatientDetailsBinding and
      // dialog_edit_profile_action gives the plainly named DialogBinding.
      case  LAYOUT_DIALOGEDITPROFILE: {
        if ("layout/dialog_edit_profile_0".equals(tag)) {
          return new PatientDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROFILEACTION: {
        if ("layout/dialog_edit_profile_action_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_profile_action is invalid. Received: " + tag);
      }
      // Id 183: dialog_how_to_use builds NmsCashTermsBinding.
      case  LAYOUT_DIALOGHOWTOUSE: {
        if ("layout/dialog_how_to_use_0".equals(tag)) {
          return new NmsCashTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_how_to_use is invalid. Received: " + tag);
      }
      // Id 184: dialog_item_level_discount builds CouponListBinding, distinct from
      // CouponBindingImpl at id 145 and CouponBinding at id 265.
      case  LAYOUT_DIALOGITEMLEVELDISCOUNT: {
        if ("layout/dialog_item_level_discount_0".equals(tag)) {
          return new CouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_level_discount is invalid. Received: " + tag);
      }
      // Id 185: dialog_m2_updated_warning builds OutOfStockBinding; the out-of-stock fragment
      // layouts (ids 216 and 217) use ConfirmDialogBinding and FragmentOutOfStockPopUpBindingImpl.
      case  LAYOUT_DIALOGM2UPDATEDWARNING: {
        if ("layout/dialog_m2_updated_warning_0".equals(tag)) {
          return new OutOfStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_m2_updated_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEEDHELPEMAIL: {
        if ("layout/dialog_need_help_email_0".equals(tag)) {
          return new EnquiryReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_need_help_email is invalid. Received: " + tag);
      }
      // Id 187: dialog_non_presc_products builds OrderItemListBinding, while
      // adapter_order_item_list_item (id 134) builds ConsultationItemBinding.
      case  LAYOUT_DIALOGNONPRESCPRODUCTS: {
        if ("layout/dialog_non_presc_products_0".equals(tag)) {
          return new OrderItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_non_presc_products is invalid. Received: " + tag);
      }
      // Id 188 builds CategoryFilterBinding for dialog_order_filter.
      case  LAYOUT_DIALOGORDERFILTER: {
        if ("layout/dialog_order_filter_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_filter is invalid. Received: " + tag);
      }
      // Id 189: dialog_order_review builds OrderReviewBinding.
      case  LAYOUT_DIALOGORDERREVIEW: {
        if ("layout/dialog_order_review_0".equals(tag)) {
          return new OrderReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_review is invalid. Received: " + tag);
      }
      // Id 190 keeps the spelling poup in its tag and LayoutRes field; it builds
      // PincodeFragmentBinding, while fragment_store_locator_pincode (id 222) builds
      // PincodeBinding.
      case  LAYOUT_DIALOGPINCODECHECKPOUP: {
        if ("layout/dialog_pincode_check_poup_0".equals(tag)) {
          return new PincodeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pincode_check_poup is invalid. Received: " + tag);
      }
      // Id 191 builds PromoCodeBinding; the promo row layouts use CouponBindingImpl (id 145) and
      // CouponBinding (id 265).
      case  LAYOUT_DIALOGPROMOCODE: {
        if ("layout/dialog_promo_code_0".equals(tag)) {
          return new PromoCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
      }
      // Id 192 builds RateAppBinding; activity_rate_app at id 51 builds RatingFormBindingImpl.
      case  LAYOUT_DIALOGRATEINPLAYSTORE: {
        if ("layout/dialog_rate_in_playstore_0".equals(tag)) {
          return new RateAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_in_playstore is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTILLNEEDHELP: {
        if ("layout/dialog_still_need_help_0".equals(tag)) {
          return new ContactOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_still_need_help is invalid. Received: " + tag);
      }
      // Id 194: dialog_valid_prescription builds CloseViewBinding.
      case  LAYOUT_DIALOGVALIDPRESCRIPTION: {
        if ("layout/dialog_valid_prescription_0".equals(tag)) {
          return new CloseViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_valid_prescription is invalid. Received: " + tag);
      }
      // Id 195 is the last dialog layout; dialog_warn_neuro_products builds WarningDialogBinding.
      case  LAYOUT_DIALOGWARNNEUROPRODUCTS: {
        if ("layout/dialog_warn_neuro_products_0".equals(tag)) {
          return new WarningDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warn_neuro_products is invalid. Received: " + tag);
      }
      // Id 196 builds DiscountImageBinding for discount_item_view.
      case  LAYOUT_DISCOUNTITEMVIEW: {
        if ("layout/discount_item_view_0".equals(tag)) {
          return new DiscountImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_item_view is invalid. Received: " + tag);
      }
      // Id 197 builds CallToOrderBinding for dont_have_prescription.
      case  LAYOUT_DONTHAVEPRESCRIPTION: {
        if ("layout/dont_have_prescription_0".equals(tag)) {
          return new CallToOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dont_have_prescription is invalid. Received: " + tag);
      }
      // Id 198: faq_item builds FaqItemBinding; activity_faq_message (id 20) builds
      // ActivityFaqMessageBindingImpl.
      case  LAYOUT_FAQITEM: {
        if ("layout/faq_item_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
      }
      // Id 199 builds FilterBrandItemBindingImpl; brand_filter_view (id 172) builds
      // BrandFilterBinding.
      case  LAYOUT_FILTERBRANDITEM: {
        if ("layout/filter_brand_item_0".equals(tag)) {
          return new FilterBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_brand_item is invalid. Received: " + tag);
      }
      // Id 200, (200 - 1) / 50 = 3, closes this factory; fitness_item_view builds
      // MedicineCardBinding.
      case  LAYOUT_FITNESSITEMVIEW: {
        if ("layout/fitness_item_view_0".equals(tag)) {
          return new MedicineCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fitness_item_view is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this null, and getDataBinder sends none here.
    return null;
  }

  /**
   * Builds bindings for internal ids 201 through 250, chosen when (internalId - 1) / 50 is 4: the
   * fragment layouts, the generics layouts 225 to 229, the include layouts and the first item
   * layouts. As in the other factories, an exact "layout/<name>_0" tag constructs the binding, any
   * other tag throws IllegalArgumentException, and an unlisted id returns null.
   */
  private final ViewDataBinding createFragmentLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4, the first case of this factory; fragment_account builds
      // AccountBinding.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // Id 202 builds OrderListBinding; fragment_order (id 215) builds OrderFragmentBinding.
      case  LAYOUT_FRAGMENTALLORDERS: {
        if ("layout/fragment_all_orders_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALTERNATEPRODUCT: {
        if ("layout/fragment_alternate_product_0".equals(tag)) {
          return new AlternateProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alternate_product is invalid. Received: " + tag);
      }
      // Id 204: fragment_cart_nfm builds FreeShippingBannerBinding.
      case  LAYOUT_FRAGMENTCARTNFM: {
        if ("layout/fragment_cart_nfm_0".equals(tag)) {
          return new FreeShippingBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_nfm is invalid. Received: " + tag);
      }
      // Id 205, fragment_delete_profle, builds CameraGalleryBindingImpl, while
      // fragment_uplaod_profile at id 223 builds CameraGalleryBinding; the two layouts get
      // different classes through the Impl suffix alone, and both tags keep the spellings of their
      // LayoutRes fields.
      case  LAYOUT_FRAGMENTDELETEPROFLE: {
        if ("layout/fragment_delete_profle_0".equals(tag)) {
          return new CameraGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_profle is invalid. Received: " + tag);
      }
      // Id 206: fragment_diagnostics_cart builds FragmentDiagnosticsCartBindingImpl.
      case  LAYOUT_FRAGMENTDIAGNOSTICSCART: {
        if ("layout/fragment_diagnostics_cart_0".equals(tag)) {
          return new FragmentDiagnosticsCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostics_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      // Ids 208 and 209 differ only by the _v2 suffix before _0; the plain layout builds
      // FreeDoctorBinding and the v2 one FreePrescriptionBinding.
      case  LAYOUT_FRAGMENTFREEDOCTORCONSULTATION: {
        if ("layout/fragment_free_doctor_consultation_0".equals(tag)) {
          return new FreeDoctorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_doctor_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEDOCTORCONSULTATIONV2: {
        if ("layout/fragment_free_doctor_consultation_v2_0".equals(tag)) {
          return new FreePrescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_doctor_consultation_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      // Id 211: fragment_m1_upload_prescription builds UploadDocBinding, while
      // fragment_upload_prescription (id 224) builds PrescriptionUploadBinding.
      case  LAYOUT_FRAGMENTM1UPLOADPRESCRIPTION: {
        if ("layout/fragment_m1_upload_prescription_0".equals(tag)) {
          return new UploadDocBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m1_upload_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSTARCART: {
        if ("layout/fragment_mstar_cart_0".equals(tag)) {
          return new FragmentMstarCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mstar_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLET: {
        if ("layout/fragment_my_wallet_0".equals(tag)) {
          return new WalletTransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERTAB: {
        if ("layout/fragment_offer_tab_0".equals(tag)) {
          return new OfferListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new OrderFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      // Id 216 builds ConfirmDialogBinding; subscription_add_popup at id 283 builds
      // ConfirmDialogBindingImpl, so these two layouts also differ only by the Impl suffix of
      // their classes.
      case  LAYOUT_FRAGMENTOUTOFSTOCK: {
        if ("layout/fragment_out_of_stock_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_of_stock is invalid. Received: " + tag);
      }
      // Id 217 builds FragmentOutOfStockPopUpBindingImpl; include_out_of_stock_info (id 236)
      // builds OutOfStockInfoBinding.
      case  LAYOUT_FRAGMENTOUTOFSTOCKPOPUP: {
        if ("layout/fragment_out_of_stock_pop_up_0".equals(tag)) {
          return new FragmentOutOfStockPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_of_stock_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTPRESCRIPTION: {
        if ("layout/fragment_past_prescription_0".equals(tag)) {
          return new PrescriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_prescription is invalid. Received: " + tag);
      }
      // Id 219 builds PrimeBenefitsBinding for fragment_plans_dialog; activity_elite_member_ship
      // (id 18) builds PrimePlansBinding.
      case  LAYOUT_FRAGMENTPLANSDIALOG: {
        if ("layout/fragment_plans_dialog_0".equals(tag)) {
          return new PrimeBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_dialog is invalid. Received: " + tag);
      }
      // Id 220 builds FragmentRemoveProductBindingImpl, one of the few classes named after its
      // layout.
      case  LAYOUT_FRAGMENTREMOVEPRODUCT: {
        if ("layout/fragment_remove_product_0".equals(tag)) {
          return new FragmentRemoveProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORT: {
        if ("layout/fragment_sort_0".equals(tag)) {
          return new SortListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORELOCATORPINCODE: {
        if ("layout/fragment_store_locator_pincode_0".equals(tag)) {
          return new PincodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_locator_pincode is invalid. Received: " + tag);
      }
      // Id 223 keeps the spelling uplaod in its tag and LayoutRes field; its sibling
      // fragment_delete_profle at id 205 gets CameraGalleryBindingImpl.
      case  LAYOUT_FRAGMENTUPLAODPROFILE: {
        if ("layout/fragment_uplaod_profile_0".equals(tag)) {
          return new CameraGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uplaod_profile is invalid. Received: " + tag);
      }
      // Id 224, fragment_upload_prescription, builds PrescriptionUploadBinding, while
      // layout_track_order_process_status at id 259 builds PrescriptionUploadBindingImpl; the Impl
      // suffix is all that separates their classes.
      case  LAYOUT_FRAGMENTUPLOADPRESCRIPTION: {
        if ("layout/fragment_upload_prescription_0".equals(tag)) {
          return new PrescriptionUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_prescription is invalid. Received: " + tag);
      }
      // Id 225 builds CartItemBinding for generic_medicines_adapter.
      case  LAYOUT_GENERICMEDICINESADAPTER: {
        if ("layout/generic_medicines_adapter_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_medicines_adapter is invalid. Received: " + tag);
      }
      // Id 228 appears before 226 and 227 in this switch, as in the declarations; case order does
      // not matter, since the switch jumps straight to the label equal to the internal id.
      case  LAYOUT_GENERICSSLIDEWINDOW: {
        if ("layout/generics_slide_window_0".equals(tag)) {
          return new GenericWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for generics_slide_window is invalid. Received: " + tag);
      }
      // Id 229 builds ProductImagePopupBinding for generics_vs_brand_pop_up_item, and
      // generic_vs_brand_popup (id 227) builds GenericBrandListBinding; the two tags differ in
      // generic versus generics as well as in pop_up versus popup.
      case  LAYOUT_GENERICSVSBRANDPOPUPITEM: {
        if ("layout/generics_vs_brand_pop_up_item_0".equals(tag)) {
          return new ProductImagePopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for generics_vs_brand_pop_up_item is invalid. Received: " + tag);
      }
      // Id 226, generic_vs_brand, builds SaveMoreBinding; item_alternate_cart_header_row at id 246
      // builds SaveMoreBindingImpl.
      case  LAYOUT_GENERICVSBRAND: {
        if ("layout/generic_vs_brand_0".equals(tag)) {
          return new SaveMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_vs_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICVSBRANDPOPUP: {
        if ("layout/generic_vs_brand_popup_0".equals(tag)) {
          return new GenericBrandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_vs_brand_popup is invalid. Received: " + tag);
      }
      // Id 230 builds StoreAddressBinding for the map info window layout; adapter_store_location
      // (id 154) uses StoreItemBinding.
      case  LAYOUT_GOOGLEMAPCUSTOMINFOWINDOW: {
        if ("layout/google_map_custom_info_window_0".equals(tag)) {
          return new StoreAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for google_map_custom_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBUNDLEPRODUCT: {
        if ("layout/include_bundle_product_0".equals(tag)) {
          return new BundleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bundle_product is invalid. Received: " + tag);
      }
      // Id 232 builds CartSuggestionsBinding for include_cart_suggestion.
      case  LAYOUT_INCLUDECARTSUGGESTION: {
        if ("layout/include_cart_suggestion_0".equals(tag)) {
          return new CartSuggestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cart_suggestion is invalid. Received: " + tag);
      }
      // Ids 233, 235, 238 and 240 are the include shimmer layouts: ShimmerBindingImpl,
      // ShimmerProductListBinding, IncludePaymentDetailShimmerBindingImpl and
      // ShimmerTransactionBinding in that order; item_membership_product_shimmer at id 248 builds
      // ProductCardBinding.
      case  LAYOUT_INCLUDECOMMONSHIMMER: {
        if ("layout/include_common_shimmer_0".equals(tag)) {
          return new ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_common_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEM2PAYMENTDETAIL: {
        if ("layout/include_m2_payment_detail_0".equals(tag)) {
          return new PriceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_m2_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEMBERSHIPPRODUCTSHIMMER: {
        if ("layout/include_membership_product_shimmer_0".equals(tag)) {
          return new ShimmerProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_membership_product_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOUTOFSTOCKINFO: {
        if ("layout/include_out_of_stock_info_0".equals(tag)) {
          return new OutOfStockInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_out_of_stock_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPACKPRODUCT: {
        if ("layout/include_pack_product_0".equals(tag)) {
          return new PackOfBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_pack_product is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPAYMENTDETAILSHIMMER: {
        if ("layout/include_payment_detail_shimmer_0".equals(tag)) {
          return new IncludePaymentDetailShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_payment_detail_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERATING: {
        if ("layout/include_rating_0".equals(tag)) {
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESHIMMERRECYCLERVIEW: {
        if ("layout/include_shimmer_recycler_view_0".equals(tag)) {
          return new ShimmerTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shimmer_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESIMILARPRODUCTS: {
        if ("layout/include_similar_products_0".equals(tag)) {
          return new IncludeSimilarProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_similar_products is invalid. Received: " + tag);
      }
      // Id 242 builds ErrorMessageCardBinding for include_timeout_error.
      case  LAYOUT_INCLUDETIMEOUTERROR: {
        if ("layout/include_timeout_error_0".equals(tag)) {
          return new ErrorMessageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_timeout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATERVIEWORDERDETAILS: {
        if ("layout/inflater_view_order_details_0".equals(tag)) {
          return new OrderDetailsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflater_view_order_details is invalid. Received: " + tag);
      }
      // Ids 244 and 245 are the insurance layouts of this factory, AlertDialogBindingImpl and
      // LeadInfoBinding; activity_insurance (id 24) and our_insurance_item (id 271) are built
      // elsewhere by InsuranceBinding and OurInsuranceItemBindingImpl.
      case  LAYOUT_INSURANCEALERTDIALOGUE: {
        if ("layout/insurance_alert_dialogue_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_alert_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_INSURANCELEADINFO: {
        if ("layout/insurance_lead_info_0".equals(tag)) {
          return new LeadInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_lead_info is invalid. Received: " + tag);
      }
      // Ids 246 and 247 are the alternate-cart header row and plain row: SaveMoreBindingImpl and
      // AlternativeProductBinding respectively.
      case  LAYOUT_ITEMALTERNATECARTHEADERROW: {
        if ("layout/item_alternate_cart_header_row_0".equals(tag)) {
          return new SaveMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alternate_cart_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTERNATECARTROW: {
        if ("layout/item_alternate_cart_row_0".equals(tag)) {
          return new AlternativeProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alternate_cart_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERSHIPPRODUCTSHIMMER: {
        if ("layout/item_membership_product_shimmer_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_product_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERISSUE: {
        if ("layout/item_order_issue_0".equals(tag)) {
          return new TicketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_issue is invalid. Received: " + tag);
      }
      // Id 250, (250 - 1) / 50 = 4, is the last case here; item_prime_offer builds
      // PlanDetailBinding, and the following item_prime_product (id 251) is built by
      // createItemLayout.
      case  LAYOUT_ITEMPRIMEOFFER: {
        if ("layout/item_prime_offer_0".equals(tag)) {
          return new PlanDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_offer is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds bindings for internal ids 251 through 287, selected when (internalId - 1) / 50 is 5,
   * covering the remaining item, layout, view and popup layouts. Each case returns a new binding
   * for the exact "layout/<name>_0" tag and otherwise throws IllegalArgumentException. Ids 288 to
   * 300 would also be routed here and, having no case, would return null.
   */
  private final ViewDataBinding createItemLayout(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Id 251: (251 - 1) / 50 = 5. item_prime_product builds PriceCardBinding and
      // item_prime_product_mini (id 252) builds ItemPrimeProductMiniBindingImpl.
      case  LAYOUT_ITEMPRIMEPRODUCT: {
        if ("layout/item_prime_product_0".equals(tag)) {
          return new PriceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMEPRODUCTMINI: {
        if ("layout/item_prime_product_mini_0".equals(tag)) {
          return new ItemPrimeProductMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_product_mini is invalid. Received: " + tag);
      }
      // Ids 253 to 255 are the review item layouts: ProductReviewBinding, ReviewedProductBinding
      // and WriteReviewBinding.
      case  LAYOUT_ITEMPRODUCTREVIEW: {
        if ("layout/item_product_review_0".equals(tag)) {
          return new ProductReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWEDPRODUCT: {
        if ("layout/item_reviewed_product_0".equals(tag)) {
          return new ReviewedProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reviewed_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITEREVIEW: {
        if ("layout/item_write_review_0".equals(tag)) {
          return new WriteReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTFEATUREDPRODUCTS: {
        if ("layout/layout_cart_featured_products_0".equals(tag)) {
          return new FeaturedProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_featured_products is invalid. Received: " + tag);
      }
      // Id 257: layout_item_coupon builds LayoutItemCouponBindingImpl, a fourth coupon-named class
      // beside CouponBinding, CouponBindingImpl and CouponListBinding.
      case  LAYOUT_LAYOUTITEMCOUPON: {
        if ("layout/layout_item_coupon_0".equals(tag)) {
          return new LayoutItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDINSTRUCTION: {
        if ("layout/layout_reward_instruction_0".equals(tag)) {
          return new RewardInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_instruction is invalid. Received: " + tag);
      }
      // Id 259, layout_track_order_process_status, builds PrescriptionUploadBindingImpl, a class
      // whose name does not follow the layout; fragment_upload_prescription at id 224 builds the
      // non-Impl PrescriptionUploadBinding.
      case  LAYOUT_LAYOUTTRACKORDERPROCESSSTATUS: {
        if ("layout/layout_track_order_process_status_0".equals(tag)) {
          return new PrescriptionUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_track_order_process_status is invalid. Received: " + tag);
      }
      // Id 260 builds FragmentMostSellingBinding although its tag names an activity layout,
      // limited_deal_product_activity.
      case  LAYOUT_LIMITEDDEALPRODUCTACTIVITY: {
        if ("layout/limited_deal_product_activity_0".equals(tag)) {
          return new FragmentMostSellingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for limited_deal_product_activity is invalid. Received: " + tag);
      }
      // Id 261 builds MedicineAdapterBuyAgainBindingImpl; adapter_buy_again (id 75) builds
      // BuyAgainItemBinding.
      case  LAYOUT_MEDICINEADAPTERBUYAGAIN: {
        if ("layout/medicine_adapter_buy_again_0".equals(tag)) {
          return new MedicineAdapterBuyAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medicine_adapter_buy_again is invalid. Received: " + tag);
      }
      // Ids 262 to 264 share the most_selling prefix and build MostSellingBinding,
      // MostSellingActivityAdapterBindingImpl and MostSellingSectionBinding; only the full tag
      // tells them apart.
      case  LAYOUT_MOSTSELLINGACTIVITY: {
        if ("layout/most_selling_activity_0".equals(tag)) {
          return new MostSellingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for most_selling_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MOSTSELLINGACTIVITYADAPTER: {
        if ("layout/most_selling_activity_adapter_0".equals(tag)) {
          return new MostSellingActivityAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for most_selling_activity_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MOSTSELLINGITEMVIEW: {
        if ("layout/most_selling_item_view_0".equals(tag)) {
          return new MostSellingSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for most_selling_item_view is invalid. Received: " + tag);
      }
      // Id 265 builds CouponBinding; adapter_promo_code at id 145 builds CouponBindingImpl.
      case  LAYOUT_MSTARPROMOCODEITEM: {
        if ("layout/mstar_promo_code_item_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mstar_promo_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NFMBANNERSLIDEITEM: {
        if ("layout/nfm_banner_slide_item_0".equals(tag)) {
          return new ListItemIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nfm_banner_slide_item is invalid. Received: " + tag);
      }
      // Ids 267 and 275 are the two user-header layouts: the non_prime tag builds
      // EliteHeaderBinding and the prime one PlanSummaryBinding. The literal for prime_user_header
      // cannot match a non_prime_user_header tag, because equals compares whole strings.
      case  LAYOUT_NONPRIMEUSERHEADER: {
        if ("layout/non_prime_user_header_0".equals(tag)) {
          return new EliteHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for non_prime_user_header is invalid. Received: " + tag);
      }
      // Id 268: notify_dialogue builds NotifyRequestBinding.
      case  LAYOUT_NOTIFYDIALOGUE: {
        if ("layout/notify_dialogue_0".equals(tag)) {
          return new NotifyRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERARCHIVEROWITEM: {
        if ("layout/order_archive_row_item_0".equals(tag)) {
          return new OrderArchiveRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_archive_row_item is invalid. Received: " + tag);
      }
      // Id 270 builds DeliveryEstimateBindingImpl for order_review_estimate_delivery_date_header.
      case  LAYOUT_ORDERREVIEWESTIMATEDELIVERYDATEHEADER: {
        if ("layout/order_review_estimate_delivery_date_header_0".equals(tag)) {
          return new DeliveryEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_review_estimate_delivery_date_header is invalid. Received: " + tag);
      }
      case  LAYOUT_OURINSURANCEITEM: {
        if ("layout/our_insurance_item_0".equals(tag)) {
          return new OurInsuranceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for our_insurance_item is invalid. Received: " + tag);
      }
      // Id 272: out_of_stock_product_list_item builds ItemNameBindingImpl.
      case  LAYOUT_OUTOFSTOCKPRODUCTLISTITEM: {
        if ("layout/out_of_stock_product_list_item_0".equals(tag)) {
          return new ItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for out_of_stock_product_list_item is invalid. Received: " + tag);
      }
      // Id 273: popular_product_item builds ProductCardItemBinding.
      case  LAYOUT_POPULARPRODUCTITEM: {
        if ("layout/popular_product_item_0".equals(tag)) {
          return new ProductCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_product_item is invalid. Received: " + tag);
      }
      // Id 274 builds LatoTextBinding for prime_home_offer_item.
      case  LAYOUT_PRIMEHOMEOFFERITEM: {
        if ("layout/prime_home_offer_item_0".equals(tag)) {
          return new LatoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_home_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMEUSERHEADER: {
        if ("layout/prime_user_header_0".equals(tag)) {
          return new PlanSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVARIANT: {
        if ("layout/product_variant_0".equals(tag)) {
          return new VariantFacetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_variant is invalid. Received: " + tag);
      }
      // Id 277: recent_search_query builds SearchQueryBinding.
      case  LAYOUT_RECENTSEARCHQUERY: {
        if ("layout/recent_search_query_0".equals(tag)) {
          return new SearchQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search_query is invalid. Received: " + tag);
      }
      // Id 278 builds PopupBinding for recommended_quantity_pop_up.
      case  LAYOUT_RECOMMENDEDQUANTITYPOPUP: {
        if ("layout/recommended_quantity_pop_up_0".equals(tag)) {
          return new PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_quantity_pop_up is invalid. Received: " + tag);
      }
      // Ids 279 to 282 are four home adapter layouts sharing one prefix; they build
      // HomeBannersBinding, HomeSectionsBinding, HealthServicesBinding and OldPriceBinding in id
      // order.
      case  LAYOUT_RELIANCEHOMEBANNERADAPTER: {
        if ("layout/reliance_home_banner_adapter_0".equals(tag)) {
          return new HomeBannersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reliance_home_banner_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RELIANCEHOMEHOMESECTIONADAPTER: {
        if ("layout/reliance_home_home_section_adapter_0".equals(tag)) {
          return new HomeSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reliance_home_home_section_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RELIANCENEWICONADAPTER: {
        if ("layout/reliance_new_icon_adapter_0".equals(tag)) {
          return new HealthServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reliance_new_icon_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RELIANCEOLDICONADAPTER: {
        if ("layout/reliance_old_icon_adapter_0".equals(tag)) {
          return new OldPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reliance_old_icon_adapter is invalid. Received: " + tag);
      }
      // Id 283 builds ConfirmDialogBindingImpl; fragment_out_of_stock at id 216 builds
      // ConfirmDialogBinding.
      case  LAYOUT_SUBSCRIPTIONADDPOPUP: {
        if ("layout/subscription_add_popup_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_add_popup is invalid. Received: " + tag);
      }
      // Id 284: view_empty_wishlist builds SearchPageBinding, while activity_wish_list (id 67)
      // builds WishlistBinding.
      case  LAYOUT_VIEWEMPTYWISHLIST: {
        if ("layout/view_empty_wishlist_0".equals(tag)) {
          return new SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_wishlist is invalid. Received: " + tag);
      }
      // Id 285 builds NfmBannersBindingImpl for view_nfm_banner.
      case  LAYOUT_VIEWNFMBANNER: {
        if ("layout/view_nfm_banner_0".equals(tag)) {
          return new NfmBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nfm_banner is invalid. Received: " + tag);
      }
      // Ids 286 and 287 close the table: wellness_view_all builds WellnessCategoriesBinding and
      // its item layout WellnessCardItemBinding.
      case  LAYOUT_WELLNESSVIEWALL: {
        if ("layout/wellness_view_all_0".equals(tag)) {
          return new WellnessCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wellness_view_all is invalid. Received: " + tag);
      }
      // Id 287 is the highest internal id and the last case; (287 - 1) / 50 = 5.
      case  LAYOUT_WELLNESSVIEWALLITEM: {
        if ("layout/wellness_view_all_item_0".equals(tag)) {
          return new WellnessCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wellness_view_all_item is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 251 to 287; getDataBinder would route ids 288 to 300 here too, but
    // no value in the lookup exceeds 287, so calls from there never land on this line.
    return null;
  }

  /**
   * Returns the mappers of the modules this one depends on, so layouts outside this mapper's
   * lookup can be resolved by their own mappers. Each call creates a new list of eight new mapper
   * instances, and the initial capacity of 8 matches that count, so no resize happens.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The data binding library's own base adapters mapper comes first; entries keep the order in
    // which they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining seven are the mappers of other modules, named by fully qualified class names
    // because every one of them is called DataBinderMapperImpl, including this class.
    result.add(new com.netmeds.circular_crop_image.DataBinderMapperImpl());
    result.add(new com.bririria.android.netmeds.navigation.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.base.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.consultation.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.diagnostics_v2.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.m3subscription.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to an
   * internal id; if it belongs to this module, the view's tag is required and the internal id
   * picks one of six factories, whose case checks the tag and constructs the binding. Returns null
   * when the resource id is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every internal id is at least 1, so 0
    // here means the layout is not one this mapper holds.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module's table enter; for any other layout id the view is not touched and
    // no tag is read.
    if(internalId > 0) {
      // The root view's tag carries the "layout/<name>_0" string each factory compares against.
      Object tag = view.getTag();
      // A missing tag is rejected here with a RuntimeException before any factory runs, so the
      // factories only ever receive non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      int switchVal = (internalId - 1) / 50;
      // Integer division after subtracting 1: internal id 50 gives 49 / 50 = 0, 51 gives 1, 200
      // gives 3, 201 gives 4 and 287 gives 5. The minus 1 keeps each multiple of 50 in the group
      // before it, so group n runs from 50 × n + 1 to 50 × (n + 1).
      switch(switchVal) {
        // Ids 1 to 50, for example activity_add_update_address at internal id 1.
        case 0: {
          return createActivityLayout(component, view, internalId, tag);
        }
        // Ids 51 to 100; internal id 73, for example, gives 72 / 50 = 1 and lands here.
        case 1: {
          return createActivityAndAdapterLayout(component, view, internalId, tag);
        }
        // Ids 101 to 150; internal id 125 gives 124 / 50 = 2.
        case 2: {
          return createAdapterLayout(component, view, internalId, tag);
        }
        // Ids 151 to 200; internal id 190 gives 189 / 50 = 3.
        case 3: {
          return createAdapterAndDialogLayout(component, view, internalId, tag);
        }
        // Ids 201 to 250; internal id 226 gives 225 / 50 = 4, whatever its place among the
        // declarations.
        case 4: {
          return createFragmentLayout(component, view, internalId, tag);
        }
        // Ids 251 to 287; internal id 287 gives 286 / 50 = 5, the highest group.
        case 5: {
          return createItemLayout(component, view, internalId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table, or when switchVal has no case, which no id
    // in the table produces since none exceeds 300.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array returns
   * null at once, and for a layout of this module the first view must carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot throw ArrayIndexOutOfBoundsException
    // or NullPointerException.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not in this mapper's
    // table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 when the tag is malformed, names no LayoutRes field, or names a layout this mapper's
   * table does not hold; 0 is also the value the lookup and getDataBinder use for an unknown
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/<name>_0": the id of that layout when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // Rejects null and any tag not shaped like "layout/…_0". This also ensures the string has at
      // least nine characters, since "layout/" ends in a slash and "_0" starts with an underscore,
      // so the two cannot overlap and the substring bounds below are never reversed.
      return 0;
    }
    // Reflection on LayoutRes turns the layout name into its resource id without a second table
    // keyed by name.
    try {
      // substring(7, length - 2) drops the 7 characters of "layout/" and the 2 of "_0":
      // "layout/adapter_sort_0" has length 21, so characters 7 to 18 give "adapter_sort", and that
      // public field of LayoutRes is read with getInt(null), as a static field is.
      int id = LayoutRes.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // LayoutRes can hold a field for a layout this mapper has no binding for; the table check
      // turns such ids into 0, so a nonzero result is always a layout getDataBinder maps. The
      // value returned is the resource id, not the internal id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both land here and
      // give 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /**
   * Scans all public BR fields on every call, with nothing cached, so the cost grows with the
   * number of BR fields.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The name of the BR id, null for an id it does not hold.
    for (java.lang.reflect.Field field : com.caldebex.netmeds.BR.class.getFields()) {
      // The try sits inside the loop, so each field is read on its own, yet an access failure
      // returns at once rather than moving on to the next field.
      try {
        // getInt(null) reads the field as a static; if two fields held the same value, the name
        // returned would depend on the order of getFields, which Java does not specify.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException ends the search with null even if a later field would have
        // matched.
        return null;
      }
    }
    return null;
  }
}
