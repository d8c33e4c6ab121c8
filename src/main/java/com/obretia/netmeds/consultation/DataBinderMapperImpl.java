/*
 * Turns this module's layout resource ids into binding objects for inflated views, following the
 * data binding library's DataBinderMapper contract. A static table gives each LayoutRes id a local
 * number from 1 to 109. getDataBinder looks that number up, requires the view to carry a tag, and
 * sends the number to one of three switch methods, fifty numbers per method. Each case compares
 * the tag with its layout's exact root tag before it builds that layout's binding class, so a view
 * tagged for another layout raises IllegalArgumentException. getLayoutId and convertBrIdToString
 * answer the reverse questions by reflection, and collectDependencies lists the other mappers used
 * alongside this one.
 */
package com.obretia.netmeds.consultation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.LayoutRes;

import app.binding2.ChatBinding;
import app.binding2.ConsultationHomeBinding;
import app.binding2.SearchViewBinding;
import app.binding2.HistoryErrorBinding;
import app.binding2.HistoryDetailsBinding;
import app.binding2.ActivityInclinicBookAppointmentBindingImpl;
import app.binding2.ConsultDetailBinding;
import app.binding2.SymptomSearchBindingImpl;
import app.binding2.DoctorSearchBindingImpl;
import app.binding2.DoctorProfileFragmentBinding;
import app.binding2.DoctorScheduleBinding;
import app.binding2.OnlineDoctorListBindingImpl;
import app.binding2.SymptomSearchBinding;
import app.binding2.DoctorProfileBinding;
import app.binding2.FaqListBinding;
import app.binding2.NetworkErrorBinding;
import app.binding2.PrescriptionBinding;
import app.binding2.PrescriptionDetailBindingImpl;
import app.binding2.FaqItemBinding;
import app.binding2.PaymentPackageItemBinding;
import app.binding2.PreviousDoctorBindingImpl;
import app.binding2.DoctorCardBindingImpl;
import app.binding2.PaymentOptionsBinding;
import app.binding2.YesNoDialogBinding;
import app.binding2.DoctorDetailCardBindingImpl;
import app.binding2.ShimmerFrameBindingImpl;
import app.binding2.BenefitsShimmerBinding;
import app.binding2.FollowUpDoctorBinding;
import app.binding2.ShimmerHistoryBinding;
import app.binding2.HospitalShimmerBindingImpl;
import app.binding2.PremiumShimmerBinding;
import app.binding2.ItemLabelBinding;
import app.binding2.SpecialityShimmerBinding;
import app.binding2.OfferItemBinding;
import app.binding2.CouponAppliedBindingImpl;
import app.binding2.CovidOptionAdapterItemBindingImpl;
import app.binding2.ConfirmDialogBinding;
import app.binding2.CouponListBindingImpl;
import app.binding2.ImageItemBindingImpl;
import app.binding2.PincodeBinding;
import app.binding2.SpecialityEditBinding;
import app.binding2.ProblemCategoryItemBinding;
import app.binding2.SpecialityListBindingImpl;
import app.binding2.SpecializationBinding;
import app.binding2.PersonDetailsBinding;
import app.binding2.DoctorInfoBindingImpl;
import app.binding2.DoctorSelectItemBinding;
import app.binding2.DoctorDetailBinding;
import app.binding2.EhrItemBinding;
import app.binding2.FamilyMemberBinding;
import app.binding2.DoctorBenefitsBindingImpl;
import app.binding2.LinearTextBindingImpl;
import app.binding2.DoctorCountBinding;
import app.binding2.FilterHeaderBinding;
import app.binding2.CheckedTextOptionBinding;
import app.binding2.ChatPrescriptionBindingImpl;
import app.binding2.PaymentPackageBinding;
import app.binding2.RatingSubmitBinding;
import app.binding2.FilterBinding;
import app.binding2.AgeInputBinding;
import app.binding2.QuestionHeaderBindingImpl;
import app.binding2.GenderQuestionBinding;
import app.binding2.QuestionAnswerBinding;
import app.binding2.DoctorListBindingImpl;
import app.binding2.InflatorDoctorProfileBindingImpl;
import app.binding2.MyselfBinding;
import app.binding2.HospitalFilterBinding;
import app.binding2.HospitalListBinding;
import app.binding2.ChatDocumentBindingImpl;
import app.binding2.ExpertiseItemBinding;
import app.binding2.EhrChatItemBinding;
import app.binding2.SingleTextBinding;
import app.binding2.InflatorRightChatItemBindingImpl;
import app.binding2.ContainerBindingImpl;
import app.binding2.PaymentPlanBinding;
import app.binding2.DoctorAppointmentBinding;
import app.binding2.EndChatBindingImpl;
import app.binding2.ChatHeaderBindingImpl;
import app.binding2.ListSectionBinding;
import app.binding2.SpecialityItemBinding;
import app.binding2.MedicineDetailBinding;
import app.binding2.ChatActionBindingImpl;
import app.binding2.MyConsultationBinding;
import app.binding2.PreviousConsultationBinding;
import app.binding2.OptionItemBinding;
import app.binding2.CouponEntryBindingImpl;
import app.binding2.ContainerItemBinding;
import app.binding2.OrderItemBinding;
import app.binding2.DoctorListItemBinding;
import app.binding2.PreviousConsultedDoctorBindingImpl;
import app.binding2.CategoryItemBindingImpl;
import app.binding2.SubscriptionBenefitsBinding;
import app.binding2.BookingDayBinding;
import app.binding2.DoctorEducationBinding;
import app.binding2.EhrCardBindingImpl;
import app.binding2.HospitalCityBinding;
import app.binding2.SpecialityBindingImpl;
import app.binding2.ClinicImageBinding;
import app.binding2.HospitalItemBindingImpl;
import app.binding2.RowHospitalSpecialityBindingImpl;
import app.binding2.DoctorItemBinding;
import app.binding2.RowOnlineDoctorBindingImpl;
import app.binding2.RowInclinicDoctorItemBindingImpl;
import app.binding2.RowSpecialtiyBindingImpl;
import app.binding2.TimeCardBinding;
import app.binding2.SpecialityImageBinding;
import app.binding2.SpecialityCheckBinding;
import app.binding2.SpecialityItemBindingImpl;
import app.binding2.SpecialitiesItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields: every instance reads the same static table and constants, which the
 * static initialiser fills once and no method writes to again. So any instance gives the same
 * answers, and each method's result depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers, one per layout, together using each value from 1 to 109 exactly once.
     * They must stay positive because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as not this module's layout. They must stay dense from 1 because (n -
     * 1) / 50 picks the switch method. A new number from 110 to 150 would still reach the third
     * method, but 151 gives 3, matches no block test, and getDataBinder would return null.
     */
    private final static int LAYOUT_ACTIVITYCHATV2 = 1;
    private final static int LAYOUT_ACTIVITYCONSULTATIONHOME = 2;
    private final static int LAYOUT_ACTIVITYCONSULTATIONSEARCH = 3;
    private final static int LAYOUT_ACTIVITYCOVIDSCANNER = 4;
    private final static int LAYOUT_ACTIVITYHISTORYDETAIL = 5;
    private final static int LAYOUT_ACTIVITYINCLINICBOOKAPPOINTMENT = 6;
    private final static int LAYOUT_ACTIVITYINCLINICBOOKINGCONFIRMATIONPAGE = 7;
    private final static int LAYOUT_ACTIVITYINCLINICCONSULTATIONHOME = 8;
    private final static int LAYOUT_ACTIVITYINCLINICDOCTORLIST = 9;
    private final static int LAYOUT_ACTIVITYINCLINICDOCTORPROFILE = 10;
    private final static int LAYOUT_ACTIVITYINCLINICSLOTBOOKING = 11;
    private final static int LAYOUT_ACTIVITYONLINECHOOSEYOURDOCTOR = 12;
    private final static int LAYOUT_ACTIVITYONLINECONSULTATIONHOME = 13;
    private final static int LAYOUT_ACTIVITYONLINEDOCTORPROFILE = 14;
    private final static int LAYOUT_ACTIVITYSYMPTOMRESULT = 15;
    private final static int LAYOUT_ACTIVITYVIDEO = 16;
    private final static int LAYOUT_ACTIVITYVIEWPRESCRIPTION = 17;
    private final static int LAYOUT_ACTIVITYVIEWPRESCRIPTIONV2 = 18;
    private final static int LAYOUT_ADAPTERCOVIDFAQITEM = 19;
    private final static int LAYOUT_ADAPTERPAYMENTPACKAGEITEM = 20;
    private final static int LAYOUT_ADAPTERPREMIUMDOCTORITEM = 21;
    private final static int LAYOUT_ADAPTERPREMIUMSINGLEITEM = 22;
    private final static int LAYOUT_ATTACHMENT = 23;
    private final static int LAYOUT_CANCELAPPOINMENT = 24;
    private final static int LAYOUT_CONSULTATIONBANNERSHIMMER = 26;
    private final static int LAYOUT_CONSULTATIONBENEFITSSHIMMER = 27;
    private final static int LAYOUT_CONSULTATIONFOLLOWUP = 28;
    private final static int LAYOUT_CONSULTATIONHISTORYSHIMMER = 29;
    private final static int LAYOUT_CONSULTATIONHOSPITALSHIMMER = 30;
    private final static int LAYOUT_CONSULTATIONPREMIUMSHIMMER = 31;
    private final static int LAYOUT_CONSULTATIONSELECTVIEW = 32;
    private final static int LAYOUT_CONSULTATIONSPECIALITYSHIMMER = 33;
    /**
     * Declared out of numeric order, but only the value counts. 25 lies between 24 and 26, so (25
     * - 1) / 50 = 0 routes it to createFirstBlockBinding with the rest of 1 to 50. Every use in
     * the class goes through this constant, so its position among the declarations has no effect.
     */
    private final static int LAYOUT_CONSULTFOLLOWUPBOTTOMSHEET = 25;
    private final static int LAYOUT_CONSULTIONBANNERADATPERITEM = 34;
    private final static int LAYOUT_COUPONLISTITEM = 35;
    private final static int LAYOUT_COVIDOPTIONADAPTERITEM = 36;
    private final static int LAYOUT_DIALOGCASETRANSFER = 37;
    private final static int LAYOUT_DIALOGCOUPONLIST = 38;
    private final static int LAYOUT_DIALOGINCLINICBOOKAPPOINTMENT = 39;
    private final static int LAYOUT_DIALOGINCLINICPINCODESELECTIONPOPUP = 40;
    private final static int LAYOUT_DIALOGINCLINICSPECIALITY = 41;
    private final static int LAYOUT_DIALOGPROBLEMCATEGORY = 42;
    private final static int LAYOUT_DIALOGSPECIALITY = 43;
    private final static int LAYOUT_DIALOGSPECIALIZATION = 44;
    private final static int LAYOUT_DOCTORDEGREEITEM = 45;
    private final static int LAYOUT_DOCTORINFO = 46;
    private final static int LAYOUT_DOCTORLISTITEM = 47;
    private final static int LAYOUT_DOCTORONLINEAPPOINMENTACTIVITY = 48;
    private final static int LAYOUT_EHRADDFAMILYADAPTERITEM = 49;
    private final static int LAYOUT_EHRFAMILYFRAGMENT = 50;
    private final static int LAYOUT_FOLLOWUPINCHAT = 51;
    private final static int LAYOUT_INFLATEBENEFITPROVIDED = 52;
    private final static int LAYOUT_INFLATEDOCTORCOUNT = 53;
    private final static int LAYOUT_INFLATEFILTERHEADER = 54;
    private final static int LAYOUT_INFLATEFILTEROPTIONS = 55;
    private final static int LAYOUT_INFLATEORDERMEDICINE = 56;
    private final static int LAYOUT_INFLATEPAYMENTPACKAGE = 57;
    private final static int LAYOUT_INFLATERATINGVIEW = 58;
    private final static int LAYOUT_INFLATORCONSULTFILTER = 59;
    private final static int LAYOUT_INFLATORCOVIDAGE = 60;
    private final static int LAYOUT_INFLATORCOVIDHEADER = 61;
    private final static int LAYOUT_INFLATORCOVIDOPTION = 62;
    private final static int LAYOUT_INFLATORCOVIDRESPONSE = 63;
    private final static int LAYOUT_INFLATORDOCTORLIST = 64;
    private final static int LAYOUT_INFLATORDOCTORPROFILE = 65;
    private final static int LAYOUT_INFLATOREHRROW = 66;
    private final static int LAYOUT_INFLATORHOSPITALSPECIALITYVIEW = 67;
    private final static int LAYOUT_INFLATORHOSPITALVIEW = 68;
    private final static int LAYOUT_INFLATORLEFTCHATITEM = 69;
    private final static int LAYOUT_INFLATORNOTIFICATION = 70;
    private final static int LAYOUT_INFLATORPERSONALDETAILS = 71;
    private final static int LAYOUT_INFLATORPREMIUMNOTIFICATION = 72;
    private final static int LAYOUT_INFLATORRIGHTCHATITEM = 73;
    private final static int LAYOUT_INFLATORTYPINGVIEW = 74;
    private final static int LAYOUT_INFLATORUPDATEPAYMENTPLAN = 75;
    private final static int LAYOUT_INFLATORVIDEOVIEW = 76;
    private final static int LAYOUT_LAYOUTENDCHATDIALOG = 77;
    private final static int LAYOUT_LAYOUTHEADER = 78;
    private final static int LAYOUT_LAYOUTSEARCHHOLDER = 79;
    private final static int LAYOUT_LAYOUTSEARCHITEM = 80;
    private final static int LAYOUT_MEDICINEITEM = 81;
    private final static int LAYOUT_MULTICHOICEITEM = 82;
    private final static int LAYOUT_MYCONSULATIONACTIVITY = 83;
    private final static int LAYOUT_MYCONSULTATIONADAPTER = 84;
    private final static int LAYOUT_OPTIONADAPTER = 85;
    private final static int LAYOUT_PREMIUMAPPLIEDCOUPON = 86;
    private final static int LAYOUT_PREMIUMLISTSHIMMERITEM = 87;
    private final static int LAYOUT_PRESCRIPTIONITEMLAYOUT = 88;
    private final static int LAYOUT_PREVIOUSCONSULTATION = 89;
    private final static int LAYOUT_PREVIOUSCONSULTEDDOCTOR = 90;
    private final static int LAYOUT_PROBLEMCATEGORYLISTITEM = 91;
    private final static int LAYOUT_ROWBENFITS = 92;
    private final static int LAYOUT_ROWDAYBOOKING = 93;
    private final static int LAYOUT_ROWEDUCATION = 94;
    private final static int LAYOUT_ROWEHRADDFAMILYHORIZONTAL = 95;
    private final static int LAYOUT_ROWEXPERIENCE = 96;
    private final static int LAYOUT_ROWEXPERTISE = 97;
    private final static int LAYOUT_ROWGALLERY = 98;
    private final static int LAYOUT_ROWHOSPITAL = 99;
    private final static int LAYOUT_ROWHOSPITALSPECIALITY = 100;
    private final static int LAYOUT_ROWINCLINICDOCTORITEM = 101;
    private final static int LAYOUT_ROWONLINEDOCTOR = 102;
    private final static int LAYOUT_ROWPREMIUMDOCTOR = 103;
    private final static int LAYOUT_ROWSPECIALTIY = 104;
    private final static int LAYOUT_ROWTIMESLOTS = 105;
    private final static int LAYOUT_SPECIALITYGRIDITEM = 106;
    private final static int LAYOUT_SPECIALITYLISTITEM = 107;
    private final static int LAYOUT_SPECIALITYROWITEM = 108;
    /**
     * 109 is both the highest number and the count of constants, since none is skipped. The
     * table's capacity below and the third block's upper end both rest on this value, so adding a
     * layout means taking 110 and updating both.
     */
    private final static int LAYOUT_TOPSPECILALITYADAPTERITEM = 109;

    /**
     * Keyed by the platform resource id from LayoutRes, valued by the local number above. The
     * capacity of 109 equals the number of put calls in the static block, so the backing arrays
     * need no growth while the table is filled; more entries would still work, only with a
     * reallocation. Lookups are binary searches over the sorted keys, and a key that was never put
     * yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

    static {
        // Each put pairs one layout resource with its local number. Only the pairing matters, not
        // the order of these calls, because SparseIntArray keeps its keys sorted by resource id
        // whatever the insertion order. If two puts used the same resource id, the later one would
        // replace the earlier mapping and the earlier local number would be unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_chat_v2, LAYOUT_ACTIVITYCHATV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_consultation_home, LAYOUT_ACTIVITYCONSULTATIONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_consultation_search, LAYOUT_ACTIVITYCONSULTATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_covid_scanner, LAYOUT_ACTIVITYCOVIDSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_inclinic_book_appointment, LAYOUT_ACTIVITYINCLINICBOOKAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_inclinic_booking_confirmation_page, LAYOUT_ACTIVITYINCLINICBOOKINGCONFIRMATIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_inclinic_consultation_home, LAYOUT_ACTIVITYINCLINICCONSULTATIONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_inclinic_doctor_list, LAYOUT_ACTIVITYINCLINICDOCTORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_inclinic_doctor_profile, LAYOUT_ACTIVITYINCLINICDOCTORPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_inclinic_slot_booking, LAYOUT_ACTIVITYINCLINICSLOTBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_online_choose_your_doctor, LAYOUT_ACTIVITYONLINECHOOSEYOURDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_online_consultation_home, LAYOUT_ACTIVITYONLINECONSULTATIONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_online_doctor_profile, LAYOUT_ACTIVITYONLINEDOCTORPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_symptom_result, LAYOUT_ACTIVITYSYMPTOMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_view_prescription, LAYOUT_ACTIVITYVIEWPRESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_view_prescription_v2, LAYOUT_ACTIVITYVIEWPRESCRIPTIONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_covid_faq_item, LAYOUT_ADAPTERCOVIDFAQITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_payment_package_item, LAYOUT_ADAPTERPAYMENTPACKAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_premium_doctor_item, LAYOUT_ADAPTERPREMIUMDOCTORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_premium_single_item, LAYOUT_ADAPTERPREMIUMSINGLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.attachment, LAYOUT_ATTACHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cancel_appoinment, LAYOUT_CANCELAPPOINMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consult_followup_bottom_sheet, LAYOUT_CONSULTFOLLOWUPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_banner_shimmer, LAYOUT_CONSULTATIONBANNERSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_benefits_shimmer, LAYOUT_CONSULTATIONBENEFITSSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_followup, LAYOUT_CONSULTATIONFOLLOWUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_history_shimmer, LAYOUT_CONSULTATIONHISTORYSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_hospital_shimmer, LAYOUT_CONSULTATIONHOSPITALSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_premium_shimmer, LAYOUT_CONSULTATIONPREMIUMSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_select_view, LAYOUT_CONSULTATIONSELECTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultation_speciality_shimmer, LAYOUT_CONSULTATIONSPECIALITYSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.consultion_banner_adatper_item, LAYOUT_CONSULTIONBANNERADATPERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.coupon_list_item, LAYOUT_COUPONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.covid_option_adapter_item, LAYOUT_COVIDOPTIONADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_case_transfer, LAYOUT_DIALOGCASETRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_coupon_list, LAYOUT_DIALOGCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_inclinic_book_appointment, LAYOUT_DIALOGINCLINICBOOKAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_inclinic_pincode_selection_popup, LAYOUT_DIALOGINCLINICPINCODESELECTIONPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_inclinic_speciality, LAYOUT_DIALOGINCLINICSPECIALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_problem_category, LAYOUT_DIALOGPROBLEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_speciality, LAYOUT_DIALOGSPECIALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_specialization, LAYOUT_DIALOGSPECIALIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.doctor_degree_item, LAYOUT_DOCTORDEGREEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.doctor_info, LAYOUT_DOCTORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.doctor_list_item, LAYOUT_DOCTORLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.doctor_online_appoinment_activity, LAYOUT_DOCTORONLINEAPPOINMENTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.ehr_add_family_adapter_item, LAYOUT_EHRADDFAMILYADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.ehr_family_fragment, LAYOUT_EHRFAMILYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.follow_up_in_chat, LAYOUT_FOLLOWUPINCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflate_benefit_provided, LAYOUT_INFLATEBENEFITPROVIDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflate_doctor_count, LAYOUT_INFLATEDOCTORCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflate_filter_header, LAYOUT_INFLATEFILTERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflate_filter_options, LAYOUT_INFLATEFILTEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflate_order_medicine, LAYOUT_INFLATEORDERMEDICINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflate_payment_package, LAYOUT_INFLATEPAYMENTPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflate_rating_view, LAYOUT_INFLATERATINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_consult_filter, LAYOUT_INFLATORCONSULTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_covid_age, LAYOUT_INFLATORCOVIDAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_covid_header, LAYOUT_INFLATORCOVIDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_covid_option, LAYOUT_INFLATORCOVIDOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_covid_response, LAYOUT_INFLATORCOVIDRESPONSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_doctor_list, LAYOUT_INFLATORDOCTORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_doctor_profile, LAYOUT_INFLATORDOCTORPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_ehr_row, LAYOUT_INFLATOREHRROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_hospital_speciality_view, LAYOUT_INFLATORHOSPITALSPECIALITYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_hospital_view, LAYOUT_INFLATORHOSPITALVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_left_chat_item, LAYOUT_INFLATORLEFTCHATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_notification, LAYOUT_INFLATORNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_personal_details, LAYOUT_INFLATORPERSONALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_premium_notification, LAYOUT_INFLATORPREMIUMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_right_chat_item, LAYOUT_INFLATORRIGHTCHATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_typing_view, LAYOUT_INFLATORTYPINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_update_payment_plan, LAYOUT_INFLATORUPDATEPAYMENTPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.inflator_video_view, LAYOUT_INFLATORVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_end_chat_dialog, LAYOUT_LAYOUTENDCHATDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_header, LAYOUT_LAYOUTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_search_holder, LAYOUT_LAYOUTSEARCHHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_search_item, LAYOUT_LAYOUTSEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.medicine_item, LAYOUT_MEDICINEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.multi_choice_item, LAYOUT_MULTICHOICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.my_consulation_activity, LAYOUT_MYCONSULATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.my_consultation_adapter, LAYOUT_MYCONSULTATIONADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.option_adapter, LAYOUT_OPTIONADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.premium_applied_coupon, LAYOUT_PREMIUMAPPLIEDCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.premium_list_shimmer_item, LAYOUT_PREMIUMLISTSHIMMERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.prescription_item_layout, LAYOUT_PRESCRIPTIONITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.previous_consultation, LAYOUT_PREVIOUSCONSULTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.previous_consulted_doctor, LAYOUT_PREVIOUSCONSULTEDDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.problem_category_list_item, LAYOUT_PROBLEMCATEGORYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_benfits, LAYOUT_ROWBENFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_day_booking, LAYOUT_ROWDAYBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_education, LAYOUT_ROWEDUCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_ehr_add_family_horizontal, LAYOUT_ROWEHRADDFAMILYHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_experience, LAYOUT_ROWEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_expertise, LAYOUT_ROWEXPERTISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_gallery, LAYOUT_ROWGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_hospital, LAYOUT_ROWHOSPITAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_hospital_speciality, LAYOUT_ROWHOSPITALSPECIALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_inclinic_doctor_item, LAYOUT_ROWINCLINICDOCTORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_online_doctor, LAYOUT_ROWONLINEDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_premium_doctor, LAYOUT_ROWPREMIUMDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_specialtiy, LAYOUT_ROWSPECIALTIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_time_slots, LAYOUT_ROWTIMESLOTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.speciality_grid_item, LAYOUT_SPECIALITYGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.speciality_list_item, LAYOUT_SPECIALITYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.speciality_row_item, LAYOUT_SPECIALITYROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.topspecilality_adapter_item, LAYOUT_TOPSPECILALITYADAPTERITEM);
    }

    /**
     * Handles local numbers 1 to 50. For a known number it requires the tag to equal that layout's
     * root tag, then builds a new binding around the given view and component. Nothing is cached,
     * so two calls for the same view give two distinct binding objects. A number outside 1 to 50
     * reaches the default branch and gets null, but getDataBinder only sends numbers from this
     * range here.
     */
    private final ViewDataBinding createFirstBlockBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Every case follows the same three steps: match the local number, compare the tag
            // with that layout's literal, and construct the binding class named in the return. The
            // class is chosen by that return statement alone, so giving a layout a different
            // binding means editing only that statement. The tag literal must keep the layout's
            // file name between the "layout/" prefix and the "_0" suffix.
            case  LAYOUT_ACTIVITYCHATV2: {
                // equals is called on the literal, not on the tag, so a tag that is not a String
                // fails the comparison instead of causing a ClassCastException. getDataBinder has
                // already rejected a null tag, but a null would also just fail equals here.
                if (!"layout/activity_chat_v2_0".equals(tag)) {
                    // The message joins the layout name with the received tag through string
                    // concatenation, which calls the tag's toString(), so a tag of another type
                    // still shows up readably when the error is reported.
                    throw new IllegalArgumentException("The tag for activity_chat_v2 is invalid. Received: " + tag);
                }
                // The component and view go straight to the binding's constructor; this mapper
                // keeps no reference to either after returning.
                return new ChatBinding(component, view);
            }
            // The comparison is exact and case-sensitive: "layout/activity_consultation_home_1" or
            // a tag differing only in letter case fails equals and throws, even though it names
            // the same file.
            case  LAYOUT_ACTIVITYCONSULTATIONHOME: {
                if (!"layout/activity_consultation_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_consultation_home is invalid. Received: " + tag);
                }
                return new ConsultationHomeBinding(component, view);
            }
            case  LAYOUT_ACTIVITYCONSULTATIONSEARCH: {
                if (!"layout/activity_consultation_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_consultation_search is invalid. Received: " + tag);
                }
                return new SearchViewBinding(component, view);
            }
            // Which binding class a layout receives is set only by the return below, and the class
            // name need not resemble the layout name. To trace a layout to its binding, follow
            // this case rather than matching names.
            case  LAYOUT_ACTIVITYCOVIDSCANNER: {
                if (!"layout/activity_covid_scanner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_covid_scanner is invalid. Received: " + tag);
                }
                return new HistoryErrorBinding(component, view);
            }
            case  LAYOUT_ACTIVITYHISTORYDETAIL: {
                if (!"layout/activity_history_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
                }
                return new HistoryDetailsBinding(component, view);
            }
            case  LAYOUT_ACTIVITYINCLINICBOOKAPPOINTMENT: {
                if (!"layout/activity_inclinic_book_appointment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_inclinic_book_appointment is invalid. Received: " + tag);
                }
                return new ActivityInclinicBookAppointmentBindingImpl(component, view);
            }
            case  LAYOUT_ACTIVITYINCLINICBOOKINGCONFIRMATIONPAGE: {
                if (!"layout/activity_inclinic_booking_confirmation_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_inclinic_booking_confirmation_page is invalid. Received: " + tag);
                }
                return new ConsultDetailBinding(component, view);
            }
            case  LAYOUT_ACTIVITYINCLINICCONSULTATIONHOME: {
                if (!"layout/activity_inclinic_consultation_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_inclinic_consultation_home is invalid. Received: " + tag);
                }
                // Number 8 builds SymptomSearchBindingImpl, while number 13 further down builds
                // SymptomSearchBinding. These are two separately imported classes, so changing one
                // case does not affect the other.
                return new SymptomSearchBindingImpl(component, view);
            }
            case  LAYOUT_ACTIVITYINCLINICDOCTORLIST: {
                if (!"layout/activity_inclinic_doctor_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_inclinic_doctor_list is invalid. Received: " + tag);
                }
                return new DoctorSearchBindingImpl(component, view);
            }
            case  LAYOUT_ACTIVITYINCLINICDOCTORPROFILE: {
                if (!"layout/activity_inclinic_doctor_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_inclinic_doctor_profile is invalid. Received: " + tag);
                }
                return new DoctorProfileFragmentBinding(component, view);
            }
            case  LAYOUT_ACTIVITYINCLINICSLOTBOOKING: {
                if (!"layout/activity_inclinic_slot_booking_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_inclinic_slot_booking is invalid. Received: " + tag);
                }
                return new DoctorScheduleBinding(component, view);
            }
            case  LAYOUT_ACTIVITYONLINECHOOSEYOURDOCTOR: {
                if (!"layout/activity_online_choose_your_doctor_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_online_choose_your_doctor is invalid. Received: " + tag);
                }
                return new OnlineDoctorListBindingImpl(component, view);
            }
            case  LAYOUT_ACTIVITYONLINECONSULTATIONHOME: {
                if (!"layout/activity_online_consultation_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_online_consultation_home is invalid. Received: " + tag);
                }
                return new SymptomSearchBinding(component, view);
            }
            case  LAYOUT_ACTIVITYONLINEDOCTORPROFILE: {
                if (!"layout/activity_online_doctor_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_online_doctor_profile is invalid. Received: " + tag);
                }
                return new DoctorProfileBinding(component, view);
            }
            case  LAYOUT_ACTIVITYSYMPTOMRESULT: {
                if (!"layout/activity_symptom_result_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_symptom_result is invalid. Received: " + tag);
                }
                return new FaqListBinding(component, view);
            }
            case  LAYOUT_ACTIVITYVIDEO: {
                if (!"layout/activity_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                return new NetworkErrorBinding(component, view);
            }
            case  LAYOUT_ACTIVITYVIEWPRESCRIPTION: {
                if (!"layout/activity_view_prescription_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_prescription is invalid. Received: " + tag);
                }
                return new PrescriptionDetailBindingImpl(component, view);
            }
            // activity_view_prescription and activity_view_prescription_v2 are separate layouts
            // with numbers 17 and 18 and separate binding classes. Their tag literals differ only
            // by "_v2", which equals tells apart, so a view tagged for one layout is rejected by
            // the other's case.
            case  LAYOUT_ACTIVITYVIEWPRESCRIPTIONV2: {
                if (!"layout/activity_view_prescription_v2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_prescription_v2 is invalid. Received: " + tag);
                }
                return new PrescriptionBinding(component, view);
            }
            case  LAYOUT_ADAPTERCOVIDFAQITEM: {
                if (!"layout/adapter_covid_faq_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_covid_faq_item is invalid. Received: " + tag);
                }
                return new FaqItemBinding(component, view);
            }
            case  LAYOUT_ADAPTERPAYMENTPACKAGEITEM: {
                if (!"layout/adapter_payment_package_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_payment_package_item is invalid. Received: " + tag);
                }
                return new PaymentPackageItemBinding(component, view);
            }
            case  LAYOUT_ADAPTERPREMIUMDOCTORITEM: {
                if (!"layout/adapter_premium_doctor_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_premium_doctor_item is invalid. Received: " + tag);
                }
                return new PreviousDoctorBindingImpl(component, view);
            }
            case  LAYOUT_ADAPTERPREMIUMSINGLEITEM: {
                if (!"layout/adapter_premium_single_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_premium_single_item is invalid. Received: " + tag);
                }
                return new DoctorCardBindingImpl(component, view);
            }
            case  LAYOUT_ATTACHMENT: {
                if (!"layout/attachment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for attachment is invalid. Received: " + tag);
                }
                return new PaymentOptionsBinding(component, view);
            }
            case  LAYOUT_CANCELAPPOINMENT: {
                if (!"layout/cancel_appoinment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cancel_appoinment is invalid. Received: " + tag);
                }
                return new YesNoDialogBinding(component, view);
            }
            // Number 25 is tested here, between 24 and 26, matching its place in the put list
            // rather than among the constant declarations. Java matches switch cases by value, so
            // their written order has no effect on dispatch.
            case  LAYOUT_CONSULTFOLLOWUPBOTTOMSHEET: {
                if (!"layout/consult_followup_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consult_followup_bottom_sheet is invalid. Received: " + tag);
                }
                return new DoctorDetailCardBindingImpl(component, view);
            }
            // The shimmer layouts, numbers 26 to 33 apart from 32, each get their own binding
            // class through the same tag check; none shares a case with another layout.
            case  LAYOUT_CONSULTATIONBANNERSHIMMER: {
                if (!"layout/consultation_banner_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_banner_shimmer is invalid. Received: " + tag);
                }
                return new ShimmerFrameBindingImpl(component, view);
            }
            case  LAYOUT_CONSULTATIONBENEFITSSHIMMER: {
                if (!"layout/consultation_benefits_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_benefits_shimmer is invalid. Received: " + tag);
                }
                return new BenefitsShimmerBinding(component, view);
            }
            case  LAYOUT_CONSULTATIONFOLLOWUP: {
                if (!"layout/consultation_followup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_followup is invalid. Received: " + tag);
                }
                return new FollowUpDoctorBinding(component, view);
            }
            case  LAYOUT_CONSULTATIONHISTORYSHIMMER: {
                if (!"layout/consultation_history_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_history_shimmer is invalid. Received: " + tag);
                }
                return new ShimmerHistoryBinding(component, view);
            }
            case  LAYOUT_CONSULTATIONHOSPITALSHIMMER: {
                if (!"layout/consultation_hospital_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_hospital_shimmer is invalid. Received: " + tag);
                }
                return new HospitalShimmerBindingImpl(component, view);
            }
            case  LAYOUT_CONSULTATIONPREMIUMSHIMMER: {
                if (!"layout/consultation_premium_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_premium_shimmer is invalid. Received: " + tag);
                }
                return new PremiumShimmerBinding(component, view);
            }
            case  LAYOUT_CONSULTATIONSELECTVIEW: {
                if (!"layout/consultation_select_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_select_view is invalid. Received: " + tag);
                }
                return new ItemLabelBinding(component, view);
            }
            case  LAYOUT_CONSULTATIONSPECIALITYSHIMMER: {
                if (!"layout/consultation_speciality_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultation_speciality_shimmer is invalid. Received: " + tag);
                }
                return new SpecialityShimmerBinding(component, view);
            }
            case  LAYOUT_CONSULTIONBANNERADATPERITEM: {
                if (!"layout/consultion_banner_adatper_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for consultion_banner_adatper_item is invalid. Received: " + tag);
                }
                return new OfferItemBinding(component, view);
            }
            case  LAYOUT_COUPONLISTITEM: {
                if (!"layout/coupon_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
                }
                return new CouponAppliedBindingImpl(component, view);
            }
            case  LAYOUT_COVIDOPTIONADAPTERITEM: {
                if (!"layout/covid_option_adapter_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for covid_option_adapter_item is invalid. Received: " + tag);
                }
                return new CovidOptionAdapterItemBindingImpl(component, view);
            }
            case  LAYOUT_DIALOGCASETRANSFER: {
                if (!"layout/dialog_case_transfer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_case_transfer is invalid. Received: " + tag);
                }
                return new ConfirmDialogBinding(component, view);
            }
            case  LAYOUT_DIALOGCOUPONLIST: {
                if (!"layout/dialog_coupon_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_coupon_list is invalid. Received: " + tag);
                }
                return new CouponListBindingImpl(component, view);
            }
            case  LAYOUT_DIALOGINCLINICBOOKAPPOINTMENT: {
                if (!"layout/dialog_inclinic_book_appointment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_inclinic_book_appointment is invalid. Received: " + tag);
                }
                return new ImageItemBindingImpl(component, view);
            }
            case  LAYOUT_DIALOGINCLINICPINCODESELECTIONPOPUP: {
                if (!"layout/dialog_inclinic_pincode_selection_popup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_inclinic_pincode_selection_popup is invalid. Received: " + tag);
                }
                return new PincodeBinding(component, view);
            }
            case  LAYOUT_DIALOGINCLINICSPECIALITY: {
                if (!"layout/dialog_inclinic_speciality_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_inclinic_speciality is invalid. Received: " + tag);
                }
                return new SpecialityEditBinding(component, view);
            }
            case  LAYOUT_DIALOGPROBLEMCATEGORY: {
                if (!"layout/dialog_problem_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_problem_category is invalid. Received: " + tag);
                }
                return new ProblemCategoryItemBinding(component, view);
            }
            case  LAYOUT_DIALOGSPECIALITY: {
                if (!"layout/dialog_speciality_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_speciality is invalid. Received: " + tag);
                }
                return new SpecialityListBindingImpl(component, view);
            }
            case  LAYOUT_DIALOGSPECIALIZATION: {
                if (!"layout/dialog_specialization_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_specialization is invalid. Received: " + tag);
                }
                return new SpecializationBinding(component, view);
            }
            case  LAYOUT_DOCTORDEGREEITEM: {
                if (!"layout/doctor_degree_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for doctor_degree_item is invalid. Received: " + tag);
                }
                return new PersonDetailsBinding(component, view);
            }
            case  LAYOUT_DOCTORINFO: {
                if (!"layout/doctor_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for doctor_info is invalid. Received: " + tag);
                }
                return new DoctorInfoBindingImpl(component, view);
            }
            case  LAYOUT_DOCTORLISTITEM: {
                if (!"layout/doctor_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for doctor_list_item is invalid. Received: " + tag);
                }
                return new DoctorSelectItemBinding(component, view);
            }
            case  LAYOUT_DOCTORONLINEAPPOINMENTACTIVITY: {
                if (!"layout/doctor_online_appoinment_activity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for doctor_online_appoinment_activity is invalid. Received: " + tag);
                }
                return new DoctorDetailBinding(component, view);
            }
            case  LAYOUT_EHRADDFAMILYADAPTERITEM: {
                if (!"layout/ehr_add_family_adapter_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for ehr_add_family_adapter_item is invalid. Received: " + tag);
                }
                return new EhrItemBinding(component, view);
            }
            // 50 is the last number in this block because (50 - 1) / 50 = 0. A layout numbered 50
            // must have its case here and not in createSecondBlockBinding.
            case  LAYOUT_EHRFAMILYFRAGMENT: {
                if (!"layout/ehr_family_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for ehr_family_fragment is invalid. Received: " + tag);
                }
                return new FamilyMemberBinding(component, view);
            }
            // Every number from 1 to 50 has a case above, so this null is returned only when the
            // method is called with a number outside this block.
            default:
                return null;
        }
    }

    /**
     * Same contract as createFirstBlockBinding, for local numbers 51 to 100. 51 is the first
     * number where (n - 1) / 50 equals 1, and 100 is the last, since (100 - 1) / 50 = 1 while (101
     * - 1) / 50 = 2. If a layout's number crosses one of these bounds, its case must move to the
     * matching method, or getDataBinder routes it to a switch that returns null.
     */
    private final ViewDataBinding createSecondBlockBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // 51 opens this block. Moving this layout to 50 would route it to the first method,
            // where it has no case, and its binding would come back null.
            case  LAYOUT_FOLLOWUPINCHAT: {
                if (!"layout/follow_up_in_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for follow_up_in_chat is invalid. Received: " + tag);
                }
                return new DoctorBenefitsBindingImpl(component, view);
            }
            case  LAYOUT_INFLATEBENEFITPROVIDED: {
                if (!"layout/inflate_benefit_provided_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflate_benefit_provided is invalid. Received: " + tag);
                }
                return new LinearTextBindingImpl(component, view);
            }
            case  LAYOUT_INFLATEDOCTORCOUNT: {
                if (!"layout/inflate_doctor_count_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflate_doctor_count is invalid. Received: " + tag);
                }
                return new DoctorCountBinding(component, view);
            }
            case  LAYOUT_INFLATEFILTERHEADER: {
                if (!"layout/inflate_filter_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflate_filter_header is invalid. Received: " + tag);
                }
                return new FilterHeaderBinding(component, view);
            }
            case  LAYOUT_INFLATEFILTEROPTIONS: {
                if (!"layout/inflate_filter_options_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflate_filter_options is invalid. Received: " + tag);
                }
                return new CheckedTextOptionBinding(component, view);
            }
            case  LAYOUT_INFLATEORDERMEDICINE: {
                if (!"layout/inflate_order_medicine_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflate_order_medicine is invalid. Received: " + tag);
                }
                return new ChatPrescriptionBindingImpl(component, view);
            }
            case  LAYOUT_INFLATEPAYMENTPACKAGE: {
                if (!"layout/inflate_payment_package_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflate_payment_package is invalid. Received: " + tag);
                }
                return new PaymentPackageBinding(component, view);
            }
            case  LAYOUT_INFLATERATINGVIEW: {
                if (!"layout/inflate_rating_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflate_rating_view is invalid. Received: " + tag);
                }
                return new RatingSubmitBinding(component, view);
            }
            case  LAYOUT_INFLATORCONSULTFILTER: {
                if (!"layout/inflator_consult_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_consult_filter is invalid. Received: " + tag);
                }
                return new FilterBinding(component, view);
            }
            case  LAYOUT_INFLATORCOVIDAGE: {
                if (!"layout/inflator_covid_age_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_covid_age is invalid. Received: " + tag);
                }
                return new AgeInputBinding(component, view);
            }
            case  LAYOUT_INFLATORCOVIDHEADER: {
                if (!"layout/inflator_covid_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_covid_header is invalid. Received: " + tag);
                }
                return new QuestionHeaderBindingImpl(component, view);
            }
            case  LAYOUT_INFLATORCOVIDOPTION: {
                if (!"layout/inflator_covid_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_covid_option is invalid. Received: " + tag);
                }
                return new GenderQuestionBinding(component, view);
            }
            case  LAYOUT_INFLATORCOVIDRESPONSE: {
                if (!"layout/inflator_covid_response_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_covid_response is invalid. Received: " + tag);
                }
                return new QuestionAnswerBinding(component, view);
            }
            case  LAYOUT_INFLATORDOCTORLIST: {
                if (!"layout/inflator_doctor_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_doctor_list is invalid. Received: " + tag);
                }
                return new DoctorListBindingImpl(component, view);
            }
            // The binding built here is InflatorDoctorProfileBindingImpl, while number 10 in the
            // first block builds DoctorProfileFragmentBinding and number 14 builds
            // DoctorProfileBinding. Three layouts, three classes, each fixed by its own case.
            case  LAYOUT_INFLATORDOCTORPROFILE: {
                if (!"layout/inflator_doctor_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_doctor_profile is invalid. Received: " + tag);
                }
                return new InflatorDoctorProfileBindingImpl(component, view);
            }
            case  LAYOUT_INFLATOREHRROW: {
                if (!"layout/inflator_ehr_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_ehr_row is invalid. Received: " + tag);
                }
                return new MyselfBinding(component, view);
            }
            case  LAYOUT_INFLATORHOSPITALSPECIALITYVIEW: {
                if (!"layout/inflator_hospital_speciality_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_hospital_speciality_view is invalid. Received: " + tag);
                }
                return new HospitalFilterBinding(component, view);
            }
            case  LAYOUT_INFLATORHOSPITALVIEW: {
                if (!"layout/inflator_hospital_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_hospital_view is invalid. Received: " + tag);
                }
                return new HospitalListBinding(component, view);
            }
            case  LAYOUT_INFLATORLEFTCHATITEM: {
                if (!"layout/inflator_left_chat_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_left_chat_item is invalid. Received: " + tag);
                }
                return new ChatDocumentBindingImpl(component, view);
            }
            case  LAYOUT_INFLATORNOTIFICATION: {
                if (!"layout/inflator_notification_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_notification is invalid. Received: " + tag);
                }
                return new ExpertiseItemBinding(component, view);
            }
            case  LAYOUT_INFLATORPERSONALDETAILS: {
                if (!"layout/inflator_personal_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_personal_details is invalid. Received: " + tag);
                }
                return new EhrChatItemBinding(component, view);
            }
            case  LAYOUT_INFLATORPREMIUMNOTIFICATION: {
                if (!"layout/inflator_premium_notification_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_premium_notification is invalid. Received: " + tag);
                }
                return new SingleTextBinding(component, view);
            }
            case  LAYOUT_INFLATORRIGHTCHATITEM: {
                if (!"layout/inflator_right_chat_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_right_chat_item is invalid. Received: " + tag);
                }
                return new InflatorRightChatItemBindingImpl(component, view);
            }
            case  LAYOUT_INFLATORTYPINGVIEW: {
                if (!"layout/inflator_typing_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_typing_view is invalid. Received: " + tag);
                }
                return new ContainerBindingImpl(component, view);
            }
            case  LAYOUT_INFLATORUPDATEPAYMENTPLAN: {
                if (!"layout/inflator_update_payment_plan_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_update_payment_plan is invalid. Received: " + tag);
                }
                return new PaymentPlanBinding(component, view);
            }
            case  LAYOUT_INFLATORVIDEOVIEW: {
                if (!"layout/inflator_video_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inflator_video_view is invalid. Received: " + tag);
                }
                return new DoctorAppointmentBinding(component, view);
            }
            case  LAYOUT_LAYOUTENDCHATDIALOG: {
                if (!"layout/layout_end_chat_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_end_chat_dialog is invalid. Received: " + tag);
                }
                return new EndChatBindingImpl(component, view);
            }
            case  LAYOUT_LAYOUTHEADER: {
                if (!"layout/layout_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
                }
                return new ChatHeaderBindingImpl(component, view);
            }
            case  LAYOUT_LAYOUTSEARCHHOLDER: {
                if (!"layout/layout_search_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_search_holder is invalid. Received: " + tag);
                }
                return new ListSectionBinding(component, view);
            }
            case  LAYOUT_LAYOUTSEARCHITEM: {
                if (!"layout/layout_search_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_search_item is invalid. Received: " + tag);
                }
                // layout_search_item (80) builds SpecialityItemBinding, while speciality_row_item
                // (108) in the third block builds SpecialityItemBindingImpl. The names are close,
                // but they are two imports and two cases.
                return new SpecialityItemBinding(component, view);
            }
            case  LAYOUT_MEDICINEITEM: {
                if (!"layout/medicine_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for medicine_item is invalid. Received: " + tag);
                }
                return new MedicineDetailBinding(component, view);
            }
            case  LAYOUT_MULTICHOICEITEM: {
                if (!"layout/multi_choice_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for multi_choice_item is invalid. Received: " + tag);
                }
                return new ChatActionBindingImpl(component, view);
            }
            case  LAYOUT_MYCONSULATIONACTIVITY: {
                if (!"layout/my_consulation_activity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_consulation_activity is invalid. Received: " + tag);
                }
                return new MyConsultationBinding(component, view);
            }
            case  LAYOUT_MYCONSULTATIONADAPTER: {
                if (!"layout/my_consultation_adapter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_consultation_adapter is invalid. Received: " + tag);
                }
                return new PreviousConsultationBinding(component, view);
            }
            case  LAYOUT_OPTIONADAPTER: {
                if (!"layout/option_adapter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for option_adapter is invalid. Received: " + tag);
                }
                return new OptionItemBinding(component, view);
            }
            case  LAYOUT_PREMIUMAPPLIEDCOUPON: {
                if (!"layout/premium_applied_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for premium_applied_coupon is invalid. Received: " + tag);
                }
                return new CouponEntryBindingImpl(component, view);
            }
            case  LAYOUT_PREMIUMLISTSHIMMERITEM: {
                if (!"layout/premium_list_shimmer_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for premium_list_shimmer_item is invalid. Received: " + tag);
                }
                return new ContainerItemBinding(component, view);
            }
            case  LAYOUT_PRESCRIPTIONITEMLAYOUT: {
                if (!"layout/prescription_item_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for prescription_item_layout is invalid. Received: " + tag);
                }
                return new OrderItemBinding(component, view);
            }
            case  LAYOUT_PREVIOUSCONSULTATION: {
                if (!"layout/previous_consultation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for previous_consultation is invalid. Received: " + tag);
                }
                return new DoctorListItemBinding(component, view);
            }
            case  LAYOUT_PREVIOUSCONSULTEDDOCTOR: {
                if (!"layout/previous_consulted_doctor_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for previous_consulted_doctor is invalid. Received: " + tag);
                }
                return new PreviousConsultedDoctorBindingImpl(component, view);
            }
            case  LAYOUT_PROBLEMCATEGORYLISTITEM: {
                if (!"layout/problem_category_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for problem_category_list_item is invalid. Received: " + tag);
                }
                return new CategoryItemBindingImpl(component, view);
            }
            case  LAYOUT_ROWBENFITS: {
                if (!"layout/row_benfits_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_benfits is invalid. Received: " + tag);
                }
                return new SubscriptionBenefitsBinding(component, view);
            }
            case  LAYOUT_ROWDAYBOOKING: {
                if (!"layout/row_day_booking_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_day_booking is invalid. Received: " + tag);
                }
                return new BookingDayBinding(component, view);
            }
            case  LAYOUT_ROWEDUCATION: {
                if (!"layout/row_education_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_education is invalid. Received: " + tag);
                }
                return new DoctorEducationBinding(component, view);
            }
            case  LAYOUT_ROWEHRADDFAMILYHORIZONTAL: {
                if (!"layout/row_ehr_add_family_horizontal_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_ehr_add_family_horizontal is invalid. Received: " + tag);
                }
                return new EhrCardBindingImpl(component, view);
            }
            case  LAYOUT_ROWEXPERIENCE: {
                if (!"layout/row_experience_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_experience is invalid. Received: " + tag);
                }
                return new HospitalCityBinding(component, view);
            }
            case  LAYOUT_ROWEXPERTISE: {
                if (!"layout/row_expertise_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_expertise is invalid. Received: " + tag);
                }
                return new SpecialityBindingImpl(component, view);
            }
            case  LAYOUT_ROWGALLERY: {
                if (!"layout/row_gallery_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
                }
                return new ClinicImageBinding(component, view);
            }
            case  LAYOUT_ROWHOSPITAL: {
                if (!"layout/row_hospital_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_hospital is invalid. Received: " + tag);
                }
                return new HospitalItemBindingImpl(component, view);
            }
            // 100 closes this block. The next number, 101, gives (101 - 1) / 50 = 2 and belongs to
            // createThirdBlockBinding.
            case  LAYOUT_ROWHOSPITALSPECIALITY: {
                if (!"layout/row_hospital_speciality_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_hospital_speciality is invalid. Received: " + tag);
                }
                return new RowHospitalSpecialityBindingImpl(component, view);
            }
            // Every number from 51 to 100 has a case above, so this null is returned only for a
            // number outside the block.
            default:
                return null;
        }
    }

    /**
     * Handles 101 to 109, what remains after two full blocks of 50. This block can take numbers up
     * to 150 before getDataBinder would need a block == 3 test and a fourth method. As in the
     * other methods, each case checks the tag and builds a new binding.
     */
    private final ViewDataBinding createThirdBlockBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ROWINCLINICDOCTORITEM: {
                if (!"layout/row_inclinic_doctor_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_inclinic_doctor_item is invalid. Received: " + tag);
                }
                return new RowInclinicDoctorItemBindingImpl(component, view);
            }
            case  LAYOUT_ROWONLINEDOCTOR: {
                if (!"layout/row_online_doctor_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_online_doctor is invalid. Received: " + tag);
                }
                return new RowOnlineDoctorBindingImpl(component, view);
            }
            case  LAYOUT_ROWPREMIUMDOCTOR: {
                if (!"layout/row_premium_doctor_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_premium_doctor is invalid. Received: " + tag);
                }
                return new DoctorItemBinding(component, view);
            }
            case  LAYOUT_ROWSPECIALTIY: {
                if (!"layout/row_specialtiy_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_specialtiy is invalid. Received: " + tag);
                }
                return new RowSpecialtiyBindingImpl(component, view);
            }
            case  LAYOUT_ROWTIMESLOTS: {
                if (!"layout/row_time_slots_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for row_time_slots is invalid. Received: " + tag);
                }
                return new TimeCardBinding(component, view);
            }
            case  LAYOUT_SPECIALITYGRIDITEM: {
                if (!"layout/speciality_grid_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for speciality_grid_item is invalid. Received: " + tag);
                }
                return new SpecialityImageBinding(component, view);
            }
            case  LAYOUT_SPECIALITYLISTITEM: {
                if (!"layout/speciality_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for speciality_list_item is invalid. Received: " + tag);
                }
                return new SpecialityCheckBinding(component, view);
            }
            case  LAYOUT_SPECIALITYROWITEM: {
                if (!"layout/speciality_row_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for speciality_row_item is invalid. Received: " + tag);
                }
                return new SpecialityItemBindingImpl(component, view);
            }
            // 109 is the highest number in use and matches the table's capacity. A new layout
            // would take 110 and need its case in this method.
            case  LAYOUT_TOPSPECILALITYADAPTERITEM: {
                if (!"layout/topspecilality_adapter_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for topspecilality_adapter_item is invalid. Received: " + tag);
                }
                return new SpecialitiesItemBinding(component, view);
            }
            // Every number from 101 to 109 has a case above, so null comes back only for numbers
            // outside this block.
            default:
                return null;
        }
    }

    /**
     * Lists mappers from other modules so that layout ids this mapper answers with null or 0 can
     * be resolved through them by the data binding library. Each call builds a new list holding
     * new mapper instances. The capacity of 3 exactly fits the three adds, so the list never grows
     * while it is filled.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The base-adapters mapper from the data binding library; the next two entries are mappers
        // of other application modules, named by their fully qualified classes.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bririria.android.netmeds.navigation.DataBinderMapperImpl());
        result.add(new com.obretia.netmeds.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a layout whose root is a single view. For an id not in the table it returns
     * null without touching the view. For a known id it returns a new binding, or throws:
     * RuntimeException when the view has no tag, IllegalArgumentException when the tag names a
     * different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the resource id of row_gallery maps to 98. An id belonging to another module is
        // not in the table and maps to the default 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Correct only because every local number is at least 1; 0 is SparseIntArray's answer for
        // an unknown key, so the test separates known from unknown ids.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this module, so views
            // inflated from other modules' layouts pass through without their tag being looked at.
            final Object tag = view.getTag();
            // A missing tag fails here as a plain RuntimeException before any switch. A tag that
            // is present but wrong is caught later, inside the block method, as
            // IllegalArgumentException, so the two failures can be told apart by type.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into blocks of 50 ids, one method per block
            int block = (localizedLayoutId - 1) / 50;
            // Worked numbers: 50 gives 49 / 50 = 0 and goes to the first method; 51 gives 50 / 50
            // = 1 and goes to the second; 109 gives 108 / 50 = 2 and goes to the third. Integer
            // division truncates, so each block covers exactly 50 consecutive numbers.
            if (block == 0) {
                return createFirstBlockBinding(component, view, localizedLayoutId, tag);
            }
            if (block == 1) {
                return createSecondBlockBinding(component, view, localizedLayoutId, tag);
            }
            // The table holds numbers from 1 to 109 only, so no block above 2 occurs and these
            // three tests cover every number the lookup can return.
            if (block == 2) {
                return createThirdBlockBinding(component, view, localizedLayoutId, tag);
            }
        }
        // Reached only for a layout id the table does not hold. null tells the caller this mapper
        // has no binding for that id.
        return null;
    }

    /**
     * For layouts whose root is several views. This mapper builds no binding through this path and
     * returns null in every case. The only effect is the tag check on the first view, and only for
     * a layout id the table holds.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are tested left to right and stop at the first false, so a null or empty
        // array never reaches views[0]. Example: an empty array returns null with no exception,
        // even for a known id. Only the first view's tag is checked, and only for this module's
        // layout ids.
        if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns a platform layout resource id, or 0 in four cases: the tag is null, the tag is not
     * in root-tag form, no public field of LayoutRes has that name, or the layout is outside this
     * mapper's table.
     */
    @Override
    public int getLayoutId(String tag) {
        // A root tag reads "layout/<name>_0": the id of that layout when it is one of this module's.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            // 0 is the unknown answer throughout this mapper, the same value getDataBinder's
            // lookup yields for an absent key.
            return 0;
        }
        try {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix. For
            // example, "layout/row_gallery_0" has length 20, so substring(7, 18) is "row_gallery",
            // and that public field of LayoutRes is read with a null receiver, that is, as a
            // static value. The tests above guarantee a length of at least 9, so the indices never
            // cross; "layout/_0" gives an empty name, getField finds no such field, and 0 is
            // returned.
            int id = LayoutRes.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // The table check stops a LayoutRes field that has no local number from being reported
            // as this mapper's layout, so getLayoutId and getDataBinder agree on which ids are
            // known.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both extend
            // ReflectiveOperationException, so an unknown name or an inaccessible field comes back
            // as 0 instead of propagating.
            return 0;
        }
    }

    /**
     * Searches every public field of app.consult.BR in turn, comparing each field's int value with
     * localId, and returns the name of the first match. Class.getFields returns fields in no
     * particular order, so if two fields held the same value, which name comes back is not fixed.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The name of the BR id, null for an id it does not hold.
        for (java.lang.reflect.Field field : app.consult.BR.class.getFields()) {
            try {
                // getInt(null) reads the field as static. Each call starts the scan again from the
                // beginning, so a lookup costs time proportional to the number of fields, and
                // nothing is cached between calls.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An IllegalAccessException on any field ends the whole search with null at once,
                // even if a later field would have matched localId.
                return null;
            }
        }
        return null;
    }
}
