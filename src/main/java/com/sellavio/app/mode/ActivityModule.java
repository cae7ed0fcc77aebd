/*
 * Supplies per-activity dependencies to a Dagger object graph that is layered on top of the
 * application-wide AndroidModule graph. Each module instance wraps one BaseActivity, which it
 * hands out as the qualified activity Context and also uses to build a NormalActionBar from the
 * layout's action-bar container. The injects list names every activity class that may be passed to
 * this graph for injection, so an activity that needs injection must be listed there. Both
 * bindings are singletons only within the graph built from this module, so one module and its
 * graph belong to one activity. Building the action bar reads the activity's view hierarchy, so
 * that binding must not be requested before the content view is set.
 */
package com.sellavio.app.mode;

import android.content.Context;
import android.view.ViewGroup;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.GuideActivity_;
import com.sellavio.app.ui.activity.MainActivity;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.activity.TestActivtiy_;
import com.sellavio.app.ui.activity.home.MsgSettingActivity_;
import com.sellavio.app.ui.activity.home.NameAuthenticationActivity_;
import com.sellavio.app.ui.activity.home.SelectUserAreaActivity_;
import com.sellavio.app.ui.activity.home.ShareSettingActivity_;
import com.sellavio.app.ui.activity.opportunity.ColleagueCompeteActivity_;
import com.sellavio.app.ui.activity.opportunity.ColleagueCompeteListActivity_;
import com.sellavio.app.ui.activity.opportunity.ColleagueSalaryActivity_;
import com.sellavio.app.ui.activity.opportunity.ColleagueSalaryListActivity_;
import com.sellavio.app.ui.activity.opportunity.IndustryStatisticActivity_;
import com.sellavio.app.ui.activity.opportunity.IndustryStatisticListActivity_;
import com.sellavio.app.ui.activity.opportunity.MarketSituationActivity_;
import com.sellavio.app.ui.activity.opportunity.MyOpportunityActivity_;
import com.sellavio.app.ui.activity.opportunity.OthersOpportunityActivity_;
import com.sellavio.app.ui.activity.opportunity.SelectAreaActivity_;
import com.sellavio.app.ui.activity.personal.AboutUsActivity_;
import com.sellavio.app.ui.activity.personal.AddBusinessCardActivity_;
import com.sellavio.app.ui.activity.personal.AddCertificateGraduationActivity_;
import com.sellavio.app.ui.activity.personal.AddCertificateSeniorityActivity_;
import com.sellavio.app.ui.activity.personal.AddCompanyInfoActivity_;
import com.sellavio.app.ui.activity.personal.AddEduExperienceActivity_;
import com.sellavio.app.ui.activity.personal.AddLanuageAbilityActivity_;
import com.sellavio.app.ui.activity.personal.AddPositionInfoActivity_;
import com.sellavio.app.ui.activity.personal.AddResumeSkillActivity_;
import com.sellavio.app.ui.activity.personal.AddTrainExperienceActivity_;
import com.sellavio.app.ui.activity.personal.AuthMessagesActivity_;
import com.sellavio.app.ui.activity.personal.BasicInformationActivity_;
import com.sellavio.app.ui.activity.personal.BusinessCardsActivity_;
import com.sellavio.app.ui.activity.personal.ByReadingRecordsActivity_;
import com.sellavio.app.ui.activity.personal.CertificateGraduationActivity_;
import com.sellavio.app.ui.activity.personal.CertificateSeniorityActivity_;
import com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity_;
import com.sellavio.app.ui.activity.personal.EducationExperienceActivity_;
import com.sellavio.app.ui.activity.personal.EnterpriseCommentsActivity_;
import com.sellavio.app.ui.activity.personal.EnterpriseContactActivity_;
import com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_;
import com.sellavio.app.ui.activity.personal.EnterpriseProfileActivity_;
import com.sellavio.app.ui.activity.personal.EnterpriseRecruitActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationEnterpriseInformationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationNotificationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationProfessionalInformationActivity_;
import com.sellavio.app.ui.activity.personal.GetBusinessCardActivity_;
import com.sellavio.app.ui.activity.personal.GetCertificateGraduationActivity_;
import com.sellavio.app.ui.activity.personal.GetCertificateSeniorityActivity_;
import com.sellavio.app.ui.activity.personal.GetCompanyInfoActivity_;
import com.sellavio.app.ui.activity.personal.GetEduExperienceActivity_;
import com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity_;
import com.sellavio.app.ui.activity.personal.GetResumePreviewActivity_;
import com.sellavio.app.ui.activity.personal.GetResumeSkillActivity_;
import com.sellavio.app.ui.activity.personal.GetTrainExperienceActivity_;
import com.sellavio.app.ui.activity.personal.GetWorkExperienceActivity_;
import com.sellavio.app.ui.activity.personal.GetWorkPositionInfoActivity_;
import com.sellavio.app.ui.activity.personal.InterviewConcreteNotificationActivity_;
import com.sellavio.app.ui.activity.personal.InterviewImpressionActivity_;
import com.sellavio.app.ui.activity.personal.InterviewNoticeActivity_;
import com.sellavio.app.ui.activity.personal.JobsObjectiveActivity_;
import com.sellavio.app.ui.activity.personal.LanguageAbilityActivity_;
import com.sellavio.app.ui.activity.personal.MajorDescriptionActivity_;
import com.sellavio.app.ui.activity.personal.MajorSelectActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.personal.ManageBusinessCardActivity_;
import com.sellavio.app.ui.activity.personal.ManageEvaluationActivity_;
import com.sellavio.app.ui.activity.personal.ManageMessageActivity_;
import com.sellavio.app.ui.activity.personal.ManagePositionActivity_;
import com.sellavio.app.ui.activity.personal.ManageResumeActivity_;
import com.sellavio.app.ui.activity.personal.OauthConcreteNotificationActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteNotificationActivity_;
import com.sellavio.app.ui.activity.personal.RecruitNotificationActivity_;
import com.sellavio.app.ui.activity.personal.ReplyEvaluationActivity_;
import com.sellavio.app.ui.activity.personal.ReplyInterviewEvaluationActivity_;
import com.sellavio.app.ui.activity.personal.ResetPasswordActivity_;
import com.sellavio.app.ui.activity.personal.ResumeSkillsActivity_;
import com.sellavio.app.ui.activity.personal.SelfAssessmentActivity_;
import com.sellavio.app.ui.activity.personal.SendResumeActivity_;
import com.sellavio.app.ui.activity.personal.SystemConcreteNotificationActivity_;
import com.sellavio.app.ui.activity.personal.SystemNotificationActivity_;
import com.sellavio.app.ui.activity.personal.TrainExperienceActivity_;
import com.sellavio.app.ui.activity.personal.WorkExperienceActivity_;
import com.sellavio.app.ui.activity.personal.WorkedEnterpriseActivity_;
import com.sellavio.app.ui.activity.search.CompanyFilterSettingActivity_;
import com.sellavio.app.ui.activity.search.JobsFilterSettingActivity_;
import com.sellavio.app.ui.activity.search.SearchInterfaceActivity_;
import com.sellavio.app.ui.activity.user.FindPasswordActivity_;
import com.sellavio.app.ui.activity.user.FindResetPasswordActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.activity.user.RegisterStepPhoneActivity_;
import com.sellavio.app.ui.activity.user.RegisterStepPwdActivity_;
import com.sellavio.app.ui.activity.user.RegisterStepVerifiActivity_;
import com.sellavio.app.ui.activity.user.UserProtocolActivity_;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * addsTo means this module only works when added onto a graph that already holds AndroidModule's
 * bindings, which can satisfy dependencies this module does not provide. Dagger 1 refuses to
 * inject a class missing from injects, so both MainActivity and its underscore-suffixed
 * counterpart are listed to let either type be injected. library = true stops Dagger from
 * reporting provider methods here that none of the listed classes consume.
 */
@dagger.Module(addsTo = AndroidModule.class, injects = { MainActivity.class,
		ManageBusinessCardActivity_.class, LoginActivity_.class,
		ManageMessageActivity_.class, ManagePositionActivity_.class,
		RegisterStepVerifiActivity_.class,
		ManageEvaluationActivity_.class, RegisterStepPwdActivity_.class,
		ManageAccountActivity_.class, MainActivity_.class,
		ManageResumeActivity_.class,
		RegisterStepPhoneActivity_.class, ByReadingRecordsActivity_.class,
		BasicInformationActivity_.class, JobsObjectiveActivity_.class,
		WorkExperienceActivity_.class, EducationExperienceActivity_.class,
		TrainExperienceActivity_.class, CertificateSeniorityActivity_.class,
		CertificateGraduationActivity_.class,
		LanguageAbilityActivity_.class, SelfAssessmentActivity_.class,
		InterviewNoticeActivity_.class,
		InterviewImpressionActivity_.class,
		RecruitNotificationActivity_.class,
		EvaluationNotificationActivity_.class,
		SystemNotificationActivity_.class,
		EvaluationProfessionalInformationActivity_.class,
		EvaluationInterviewInformationActivity_.class,
		SimpleSelectorActivity_.class,
		AddCompanyInfoActivity_.class, AddPositionInfoActivity_.class,
		AddEduExperienceActivity_.class,
		AddTrainExperienceActivity_.class,
		AddCertificateGraduationActivity_.class,
		AddCertificateSeniorityActivity_.class,
		AddLanuageAbilityActivity_.class, ResetPasswordActivity_.class,
		ReplyEvaluationActivity_.class, MajorDescriptionActivity_.class,
		MajorSelectActivity_.class, EnterpriseHomeActivity_.class,
		InterviewConcreteNotificationActivity_.class,
		RecruitConcreteNotificationActivity_.class,
		SystemConcreteNotificationActivity_.class,
		RecruitConcreteInformationActivity_.class,
		EnterpriseProfileActivity_.class, EnterpriseContactActivity_.class,
		EnterpriseRecruitActivity_.class,
		EnterpriseCommentsActivity_.class,
		MyOpportunityActivity_.class, MarketSituationActivity_.class,
		JobsFilterSettingActivity_.class,
		CompanyFilterSettingActivity_.class,
		WorkedEnterpriseActivity_.class,
		CommentEnterpriseActivity_.class,
		SendResumeActivity_.class, MsgSettingActivity_.class,
		ShareSettingActivity_.class, NameAuthenticationActivity_.class,
		ColleagueCompeteListActivity_.class,
		GetCompanyInfoActivity_.class,
		GetWorkExperienceActivity_.class,
		GetEduExperienceActivity_.class,
		GetTrainExperienceActivity_.class,
		GetLanuageAbilityActivity_.class,
		AddBusinessCardActivity_.class,
		GetCertificateGraduationActivity_.class,
		GetCertificateSeniorityActivity_.class,
		SelectUserAreaActivity_.class,
		GetBusinessCardActivity_.class, SearchInterfaceActivity_.class,
		EvaluationEnterpriseInformationActivity_.class,
		ColleagueCompeteActivity_.class,
		IndustryStatisticActivity_.class,
		IndustryStatisticListActivity_.class,
		ColleagueSalaryActivity_.class,
		ColleagueSalaryListActivity_.class,
		ReplyInterviewEvaluationActivity_.class,
		FindPasswordActivity_.class,
		FindResetPasswordActivity_.class,
		TestActivtiy_.class,
		GetWorkPositionInfoActivity_.class,
		GuideActivity_.class, ResumeSkillsActivity_.class,
		AddResumeSkillActivity_.class,
		GetResumeSkillActivity_.class, AuthMessagesActivity_.class,
		BusinessCardsActivity_.class,
		GetResumePreviewActivity_.class,
		OauthConcreteNotificationActivity_.class,
		AboutUsActivity_.class, SelectAreaActivity_.class,
		OthersOpportunityActivity_.class,
		UserProtocolActivity_.class }, library = true)
public class ActivityModule {
	// The one activity this graph serves; it is returned as the context, searched for the
	// action-bar container, and registered as the menu click listener.
	private final BaseActivity activity;

	// The module keeps a strong reference to the activity, so a graph built from it should live no
	// longer than that activity and must not be shared with another one.
	public ActivityModule(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Allow the activity context to be injected but require that it be
	 * annotated with {@link ForActivity @Annotation} to explicitly differentiate
	 * it from application context.
	 */
	@Provides
	@Singleton
	@ForActivity
	Context provideActivityContext() {
		// The activity itself is returned, not the application context. The qualifier forces
		// callers to ask for it explicitly. @Singleton changes nothing in practice, since the same
		// activity would be returned on every call anyway.
		return activity;
	}

	// Builds the action bar lazily on first request and shares it across every injection point in
	// this activity's graph. Because of the @Singleton scope, all fields that receive it get the
	// same widget wired to the same container.
	@Provides
	@Singleton
	NormalActionBar provideNormalActionBar() {
		// findViewById only searches the activity's current content view. If the layout lacks this
		// id, or no layout has been set yet when injection asks for the action bar, the lookup
		// yields null. The cast assumes the container, when present, is a ViewGroup; any other
		// view type would throw ClassCastException here.
		ViewGroup parent = (ViewGroup) activity
				.findViewById(R.id.rl45fairActionBar);

		// Layouts without the action bar container get no action bar
		if (parent == null) {
			// Injection points receiving the action bar must therefore handle a null value for
			// activities whose layout has no action-bar container.
			return null;
		}
		// The widget is built on the found container and the activity, so it can only exist once
		// the layout has been inflated.
		NormalActionBar actionBar = new NormalActionBar(parent, activity);
		// Menu clicks from the action bar are routed back to the activity itself, so BaseActivity
		// must be a type accepted as the menu click listener.
		actionBar.setOnMenuClickListener(activity);
		// The returned bar is wired to this activity's container and listener, so it belongs to
		// this activity alone and should not be reused by another one.
		return actionBar;
	}
}
