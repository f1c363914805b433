/*
 * Defines the Dagger component tree Hilt builds for this app: ApplicationC is the root, with
 * ActivityRetainedC and ServiceC as children, ActivityC under ActivityRetainedC, FragmentC and
 * ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent learns of each child
 * through a builder module that names the child subcomponent and binds Hilt's generic builder type
 * to the child's Builder. The parent then implements an entry point that returns that builder, and
 * Hilt's component managers call it at run time, so a child can only be created once its parent
 * exists. Bindings flow down the tree, never up.
 */
package com.braderix;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.braderix.di.AppModule;
import com.braderix.di.FragmentModule;
import com.braderix.di.NetworkModule;
import com.braderix.di.RecyclerAdaptersModule;
import com.braderix.di.RoomModule;
import com.braderix.di.UseCaseModule;
import com.braderix.di.VoiceModule;
import com.braderix.di.repo.RepoImplModule;
import com.braderix.di.repo.RepositoryModule;
import com.braderix.di.validation.ValidationImplModule;
import com.braderix.di.validation.ValidationModule;
import com.braderix.frameworks.presentation.CallFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.VideoChatFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.activity.AuthActivity_GeneratedInjector;
import com.braderix.frameworks.presentation.activity.MainActivity_GeneratedInjector;
import com.braderix.frameworks.presentation.activity.SplashActivity_GeneratedInjector;
import com.braderix.frameworks.presentation.auth.ForgetPasswordFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.auth.LoginFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.auth.RegisterFirstFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.auth.RegisterSecondFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.auth.ResetPasswordFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.auth.VerifyAccountFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.bottom_nav.CancelReservationFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.bottom_nav.HomeContainerFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.bottom_nav.HomeFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.bottom_nav.NotificationFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.bottom_nav.PriorityHourFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.bottom_nav.ReservationsFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.bottom_nav.SettingFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.HistoryFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.ReferralCodeFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.ReportsFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.StudentProfileFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.SupportFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.TutorGuideFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.chat.ChatFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.chat.ConversationFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.profile.ChangePasswordFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.profile.ProfileFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.profile.UpdateInfoFragment_GeneratedInjector;
import com.braderix.frameworks.presentation.settings.profile.UpdateProfileFragment_GeneratedInjector;
import com.braderix.viewmodel.NotificationsViewModel_HiltModule;
import com.braderix.viewmodel.UpdateInfoViewModel_HiltModule;
import com.braderix.viewmodel.VideoChatViewModel_HiltModule;
import com.braderix.viewmodel.auth.ForgetPasswordViewModel_HiltModule;
import com.braderix.viewmodel.auth.LoginViewModel_HiltModule;
import com.braderix.viewmodel.auth.RegisterViewModel_HiltModule;
import com.braderix.viewmodel.auth.ResetPasswordViewModel_HiltModule;
import com.braderix.viewmodel.auth.VerifyAccountViewModel_HiltModule;
import com.braderix.viewmodel.bottom_nav.HomeViewModel_HiltModule;
import com.braderix.viewmodel.bottom_nav.PriorityHoursViewModel_HiltModule;
import com.braderix.viewmodel.bottom_nav.ReservationsViewModel_HiltModule;
import com.braderix.viewmodel.bottom_nav.SettingViewModel_HiltModule;
import com.braderix.viewmodel.chat.ChatViewModel_HiltModule;
import com.braderix.viewmodel.settings.ChangePasswordViewModel_HiltModule;
import com.braderix.viewmodel.settings.ConversationViewModel_HiltModule;
import com.braderix.viewmodel.settings.HelpersViewModel_HiltModule;
import com.braderix.viewmodel.settings.HistoryViewModel_HiltModule;
import com.braderix.viewmodel.settings.ProfileViewModel_HiltModule;
import com.braderix.viewmodel.settings.ReferralCodeViewModel_HiltModule;
import com.braderix.viewmodel.settings.ReportsViewModel_HiltModule;
import com.braderix.viewmodel.settings.StudentProfileViewModel_HiltModule;
import com.braderix.viewmodel.settings.UpdateProfileViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BaseApplication_HiltComponents {
    /**
     * The private constructor keeps this class a namespace for the nested component and module
     * types; it is never instantiated.
     */
    private BaseApplication_HiltComponents() {
    }

    /**
     * Installed in ApplicationC, so ServiceC becomes a direct child of the root and can see
     * application-level bindings only.
     */
    @Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        // A @Binds method has no body: Dagger answers a request for the generic
        // ServiceComponentBuilder with the generated ServiceC.Builder, and without it the root's
        // service entry point would be a missing binding and compilation would fail.
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in ApplicationC, making ActivityRetainedC a child of the root; the bound builder
     * is what ApplicationC's lifecycle builder entry point hands out.
     */
    @Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // Maps the generic retained builder type onto ActivityRetainedC.Builder so Hilt's manager
        // never needs the concrete generated class.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, not the root, so ActivityC can only be built from a retained
     * component and inherits every binding installed there.
     */
    @Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        // Without this binding, ActivityRetainedC's ActivityComponentBuilderEntryPoint would have
        // nothing to return and Dagger would reject the graph.
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in FragmentC, so ViewWithFragmentC is built per fragment and can see
     * fragment-level bindings such as those from VoiceModule.
     */
    @Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        // Supplies the builder that FragmentC's ViewWithFragmentComponentBuilderEntryPoint
        // returns.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC next to the fragment builder module, so ViewC is a sibling of
     * FragmentC: it sees activity bindings but nothing installed in FragmentC.
     */
    @Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC; FragmentComponentManager reaches the bound builder through
     * ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        // Lets the fragment manager ask for the generic FragmentComponentBuilder and receive
        // FragmentC.Builder.
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    @Component(modules = {AppModule.class, ApplicationContextModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, FragmentModule.class, NetworkModule.class, RoomModule.class})
    @Singleton
    public static abstract class ApplicationC implements BaseApplication_GeneratedInjector, ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    }

    /**
     * All ViewModel modules are installed here, on the component kept across configuration
     * changes. Their bindings may only depend on types from this component or ApplicationC, not on
     * anything installed in ActivityC or below, so the use-case and validation modules live here.
     */
    @Subcomponent(modules = {ActivityCBuilderModule.class, UseCaseModule.class, ValidationImplModule.class, ChangePasswordViewModel_HiltModule.class, ChatViewModel_HiltModule.class, ConversationViewModel_HiltModule.class, ForgetPasswordViewModel_HiltModule.class, HelpersViewModel_HiltModule.class, HistoryViewModel_HiltModule.class, HomeViewModel_HiltModule.class, LoginViewModel_HiltModule.class, NotificationsViewModel_HiltModule.class, PriorityHoursViewModel_HiltModule.class, ProfileViewModel_HiltModule.class, ReferralCodeViewModel_HiltModule.class, RegisterViewModel_HiltModule.class, ReportsViewModel_HiltModule.class, ReservationsViewModel_HiltModule.class, ResetPasswordViewModel_HiltModule.class, SettingViewModel_HiltModule.class, StudentProfileViewModel_HiltModule.class, UpdateInfoViewModel_HiltModule.class, UpdateProfileViewModel_HiltModule.class, VerifyAccountViewModel_HiltModule.class, VideoChatViewModel_HiltModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

        // Dagger generates the implementation of this builder; ActivityRetainedCBuilderModule
        // binds it to the Hilt type, and ApplicationC's lifecycle entry point returns it, so a
        // retained component can be made whenever the root exists.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Injects AuthActivity, MainActivity and SplashActivity. The repository and adapter modules
     * live here. Their bindings reach activities, fragments and views, but not the ViewModel
     * modules in the parent ActivityRetainedC.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, DefaultViewModelFactories.ActivityModule.class, HiltWrapper_ActivityModule.class, RecyclerAdaptersModule.class, RepoImplModule.class, RepositoryModule.class, ValidationModule.class, ViewModelFactoryModules.ActivityModule.class})
    public static abstract class ActivityC implements AuthActivity_GeneratedInjector, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // Hilt's ActivityComponentBuilder takes the activity before build, so the activity becomes
        // a binding inside ActivityC; ActivityCBuilderModule binds this builder and
        // ActivityRetainedC's entry point returns it, tying each ActivityC to one activity and one
        // retained parent.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Built per fragment from an ActivityC, so fragment injection sees activity, retained and
     * application bindings plus VoiceModule. The two ViewModel factory modules here, read through
     * FragmentEntryPoint, give fragments their own default factory, as the matching pair in
     * ActivityC does for activities. It implements the generated injector of each fragment listed,
     * so a fragment missing from this list has no inject method on this component.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class, DefaultViewModelFactories.FragmentModule.class, ViewModelFactoryModules.FragmentModule.class, VoiceModule.class})
    public static abstract class FragmentC implements CallFragment_GeneratedInjector, VideoChatFragment_GeneratedInjector, ForgetPasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector, RegisterFirstFragment_GeneratedInjector, RegisterSecondFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, VerifyAccountFragment_GeneratedInjector, CancelReservationFragment_GeneratedInjector, HomeContainerFragment_GeneratedInjector, HomeFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, PriorityHourFragment_GeneratedInjector, ReservationsFragment_GeneratedInjector, SettingFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, ReferralCodeFragment_GeneratedInjector, ReportsFragment_GeneratedInjector, StudentProfileFragment_GeneratedInjector, SupportFragment_GeneratedInjector, TutorGuideFragment_GeneratedInjector, ChatFragment_GeneratedInjector, ConversationFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, UpdateInfoFragment_GeneratedInjector, UpdateProfileFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // Dagger generates this builder; the fragment passed to it is bound inside FragmentC, and
        // FragmentCBuilderModule exposes it to FragmentComponentManager.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Lists no modules, so a view injected here gets only the bindings inherited from ActivityC
     * and its ancestors; no view injector interface is implemented on it.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Reached through ActivityC's ViewComponentBuilderEntryPoint by way of the binding in
         * ViewCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Also module-free; as FragmentC's child it adds fragment-level bindings to what ViewC would
     * see, for views created inside a fragment.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Returned by FragmentC's ViewWithFragmentComponentBuilderEntryPoint after
         * ViewWithFragmentCBuilderModule binds it.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Module-free child of ApplicationC: a service has no activity or fragment parent, so it sees
     * root bindings only, and no service injector is implemented here.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Bound by ServiceCBuilderModule and returned through ApplicationC's
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
