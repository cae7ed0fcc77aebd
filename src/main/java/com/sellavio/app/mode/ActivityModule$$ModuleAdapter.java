/*
 * Describes ActivityModule to the Dagger 1 object graph. It lists the members-injection keys of
 * the activities the graph may inject, and on getBindings registers one provider for each
 * @Provides method under that method's binding key. Each nested adapter keeps the module instance
 * handed to getBindings and forwards get() to the matching module method, so the module object
 * must exist before the graph asks for its bindings. Both the module and its two bindings are
 * flagged as library, so Dagger does not report them when nothing injects them.
 */
package com.sellavio.app.mode;

import android.content.Context;

import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Adapter that registers the injection targets and {@code @Provides} bindings of {@link ActivityModule}.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Each entry is a members-injection key: the prefix members/ followed by a fully qualified class
   * name. Dagger 1 accepts inject() calls only for types registered this way, so an activity that
   * needs field injection through this module has to appear here under the exact class that is
   * passed to inject(), including the underscore-suffixed subclasses.
   */
  private static final String[] INJECTS = { "members/com.sellavio.app.ui.activity.MainActivity", "members/com.sellavio.app.ui.activity.personal.ManageBusinessCardActivity_", "members/com.sellavio.app.ui.activity.user.LoginActivity_", "members/com.sellavio.app.ui.activity.personal.ManageMessageActivity_", "members/com.sellavio.app.ui.activity.personal.ManagePositionActivity_", "members/com.sellavio.app.ui.activity.user.RegisterStepVerifiActivity_", "members/com.sellavio.app.ui.activity.personal.ManageEvaluationActivity_", "members/com.sellavio.app.ui.activity.user.RegisterStepPwdActivity_", "members/com.sellavio.app.ui.activity.personal.ManageAccountActivity_", "members/com.sellavio.app.ui.activity.MainActivity_", "members/com.sellavio.app.ui.activity.personal.ManageResumeActivity_", "members/com.sellavio.app.ui.activity.user.RegisterStepPhoneActivity_", "members/com.sellavio.app.ui.activity.personal.ByReadingRecordsActivity_", "members/com.sellavio.app.ui.activity.personal.BasicInformationActivity_", "members/com.sellavio.app.ui.activity.personal.JobsObjectiveActivity_", "members/com.sellavio.app.ui.activity.personal.WorkExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.EducationExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.TrainExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.CertificateSeniorityActivity_", "members/com.sellavio.app.ui.activity.personal.CertificateGraduationActivity_", "members/com.sellavio.app.ui.activity.personal.LanguageAbilityActivity_", "members/com.sellavio.app.ui.activity.personal.SelfAssessmentActivity_", "members/com.sellavio.app.ui.activity.personal.InterviewNoticeActivity_", "members/com.sellavio.app.ui.activity.personal.InterviewImpressionActivity_", "members/com.sellavio.app.ui.activity.personal.RecruitNotificationActivity_", "members/com.sellavio.app.ui.activity.personal.EvaluationNotificationActivity_", "members/com.sellavio.app.ui.activity.personal.SystemNotificationActivity_", "members/com.sellavio.app.ui.activity.personal.EvaluationProfessionalInformationActivity_", "members/com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity_", "members/com.sellavio.app.ui.activity.SimpleSelectorActivity_", "members/com.sellavio.app.ui.activity.personal.AddCompanyInfoActivity_", "members/com.sellavio.app.ui.activity.personal.AddPositionInfoActivity_", "members/com.sellavio.app.ui.activity.personal.AddEduExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.AddTrainExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.AddCertificateGraduationActivity_", "members/com.sellavio.app.ui.activity.personal.AddCertificateSeniorityActivity_", "members/com.sellavio.app.ui.activity.personal.AddLanuageAbilityActivity_", "members/com.sellavio.app.ui.activity.personal.ResetPasswordActivity_", "members/com.sellavio.app.ui.activity.personal.ReplyEvaluationActivity_", "members/com.sellavio.app.ui.activity.personal.MajorDescriptionActivity_", "members/com.sellavio.app.ui.activity.personal.MajorSelectActivity_", "members/com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_", "members/com.sellavio.app.ui.activity.personal.InterviewConcreteNotificationActivity_", "members/com.sellavio.app.ui.activity.personal.RecruitConcreteNotificationActivity_", "members/com.sellavio.app.ui.activity.personal.SystemConcreteNotificationActivity_", "members/com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_", "members/com.sellavio.app.ui.activity.personal.EnterpriseProfileActivity_", "members/com.sellavio.app.ui.activity.personal.EnterpriseContactActivity_", "members/com.sellavio.app.ui.activity.personal.EnterpriseRecruitActivity_", "members/com.sellavio.app.ui.activity.personal.EnterpriseCommentsActivity_", "members/com.sellavio.app.ui.activity.opportunity.MyOpportunityActivity_", "members/com.sellavio.app.ui.activity.opportunity.MarketSituationActivity_", "members/com.sellavio.app.ui.activity.search.JobsFilterSettingActivity_", "members/com.sellavio.app.ui.activity.search.CompanyFilterSettingActivity_", "members/com.sellavio.app.ui.activity.personal.WorkedEnterpriseActivity_", "members/com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity_", "members/com.sellavio.app.ui.activity.personal.SendResumeActivity_", "members/com.sellavio.app.ui.activity.home.MsgSettingActivity_", "members/com.sellavio.app.ui.activity.home.ShareSettingActivity_", "members/com.sellavio.app.ui.activity.home.NameAuthenticationActivity_", "members/com.sellavio.app.ui.activity.opportunity.ColleagueCompeteListActivity_", "members/com.sellavio.app.ui.activity.personal.GetCompanyInfoActivity_", "members/com.sellavio.app.ui.activity.personal.GetWorkExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.GetEduExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.GetTrainExperienceActivity_", "members/com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity_", "members/com.sellavio.app.ui.activity.personal.AddBusinessCardActivity_", "members/com.sellavio.app.ui.activity.personal.GetCertificateGraduationActivity_", "members/com.sellavio.app.ui.activity.personal.GetCertificateSeniorityActivity_", "members/com.sellavio.app.ui.activity.home.SelectUserAreaActivity_", "members/com.sellavio.app.ui.activity.personal.GetBusinessCardActivity_", "members/com.sellavio.app.ui.activity.search.SearchInterfaceActivity_", "members/com.sellavio.app.ui.activity.personal.EvaluationEnterpriseInformationActivity_", "members/com.sellavio.app.ui.activity.opportunity.ColleagueCompeteActivity_", "members/com.sellavio.app.ui.activity.opportunity.IndustryStatisticActivity_", "members/com.sellavio.app.ui.activity.opportunity.IndustryStatisticListActivity_", "members/com.sellavio.app.ui.activity.opportunity.ColleagueSalaryActivity_", "members/com.sellavio.app.ui.activity.opportunity.ColleagueSalaryListActivity_", "members/com.sellavio.app.ui.activity.personal.ReplyInterviewEvaluationActivity_", "members/com.sellavio.app.ui.activity.user.FindPasswordActivity_", "members/com.sellavio.app.ui.activity.user.FindResetPasswordActivity_", "members/com.sellavio.app.ui.activity.TestActivtiy_", "members/com.sellavio.app.ui.activity.personal.GetWorkPositionInfoActivity_", "members/com.sellavio.app.ui.activity.GuideActivity_", "members/com.sellavio.app.ui.activity.personal.ResumeSkillsActivity_", "members/com.sellavio.app.ui.activity.personal.AddResumeSkillActivity_", "members/com.sellavio.app.ui.activity.personal.GetResumeSkillActivity_", "members/com.sellavio.app.ui.activity.personal.AuthMessagesActivity_", "members/com.sellavio.app.ui.activity.personal.BusinessCardsActivity_", "members/com.sellavio.app.ui.activity.personal.GetResumePreviewActivity_", "members/com.sellavio.app.ui.activity.personal.OauthConcreteNotificationActivity_", "members/com.sellavio.app.ui.activity.personal.AboutUsActivity_", "members/com.sellavio.app.ui.activity.opportunity.SelectAreaActivity_", "members/com.sellavio.app.ui.activity.opportunity.OthersOpportunityActivity_", "members/com.sellavio.app.ui.activity.user.UserProtocolActivity_" };
  /**
   * Empty, so this module triggers no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No other modules are pulled in when this one is added to a graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public ActivityModule$$ModuleAdapter() {
    // In Dagger 1's argument order the trailing values are overrides=false, so these bindings may
    // not replace bindings from other modules, then complete=true and library=true.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * The graph calls this with the module instance, and every call creates new adapter objects that
   * are tied to that instance.
   */
  @Override
  public void getBindings(BindingsGroup bindings, ActivityModule module) {
    // A qualified key is the qualifier annotation with its empty argument list, then a slash, then
    // the bound type. A request for a plain Context does not match it, so injection sites must
    // carry @ForActivity to receive this binding.
    bindings.contributeProvidesBinding("@com.sellavio.app.mode.ForActivity()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    // An unqualified key is just the fully qualified name of the bound type.
    bindings.contributeProvidesBinding("com.sellavio.app.ui.widget.NormalActionBar", new ProvideNormalActionBarProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link ActivityModule#provideActivityContext()}.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    /**
     * This is the instance passed to getBindings, and all calls to get() go to it.
     */
    private final ActivityModule module;

    public ProvideActivityContextProvidesAdapter(ActivityModule module) {
      // The arguments are the binding key, which must equal the string used in getBindings so that
      // registration and lookup agree; true, which marks the binding as a singleton; and the
      // module class and method name that identify where the binding comes from.
      super("@com.sellavio.app.mode.ForActivity()/android.content.Context", true, "com.sellavio.app.mode.ActivityModule", "provideActivityContext");
      this.module = module;
      // Dagger leaves library bindings out of its check for unused bindings.
      setLibrary(true);
    }

    @Override
    public Context get() {
      // No caching happens here. Any reuse of the returned Context comes from the singleton flag
      // set in the constructor.
      return module.provideActivityContext();
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link ActivityModule#provideNormalActionBar()}.
   */
  public static final class ProvideNormalActionBarProvidesAdapter extends ProvidesBinding<NormalActionBar> implements Provider<NormalActionBar> {
    /**
     * This is the same module instance that the Context adapter receives in getBindings.
     */
    private final ActivityModule module;

    public ProvideNormalActionBarProvidesAdapter(ActivityModule module) {
      // The key matches the one registered in getBindings, and the second argument again marks the
      // binding as a singleton.
      super("com.sellavio.app.ui.widget.NormalActionBar", true, "com.sellavio.app.mode.ActivityModule", "provideNormalActionBar");
      this.module = module;
      // This also keeps the binding out of the unused-binding check.
      setLibrary(true);
    }

    @Override
    public NormalActionBar get() {
      // Forwards to the module, so the graph hands out whatever NormalActionBar the module builds.
      return module.provideNormalActionBar();
    }
  }
}
