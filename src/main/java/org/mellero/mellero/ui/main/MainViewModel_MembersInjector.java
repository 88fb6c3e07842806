/*
 * Assigns MainViewModel's seven @Inject fields from providers held since construction.
 * injectMembers rejects a null instance, then fetches one value from each provider and writes all
 * seven fields in one pass. The static inject methods each set a single field from a given
 * provider. MainViewModel_Factory sends each new view model through injectMembers after its
 * constructor returns, so values set during construction are replaced with what the providers
 * return.
 */
package org.mellero.mellero.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
    /**
     * Providers are stored rather than values, so every injection asks them again. Whether that
     * yields a shared or a new object is up to each provider.
     */
    private final Provider<SendBirdChatManager> chatManagerProvider;

    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

    private final Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

    private final Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider;

    private final Provider<ConversationRepository> conversationRepositoryProvider;

    /**
     * Keeps the providers as given. None is read until injectMembers or a static inject method
     * runs.
     */
    public MainViewModel_MembersInjector(
            Provider<SendBirdChatManager> chatManagerProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
            Provider<FriendsInfoRepository> friendsInfoRepositoryProvider,
            Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider,
            Provider<ConversationRepository> conversationRepositoryProvider) {
        this.chatManagerProvider = chatManagerProvider;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
        this.friendsInfoRepositoryProvider = friendsInfoRepositoryProvider;
        this.activeCounselingPlanRepositoryProvider = activeCounselingPlanRepositoryProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
    }

    /**
     * Static entry point taking the same arguments in the same order as the constructor, which it
     * simply calls.
     */
    public static MembersInjector<MainViewModel> create(
            Provider<SendBirdChatManager> chatManagerProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
            Provider<FriendsInfoRepository> friendsInfoRepositoryProvider,
            Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider,
            Provider<ConversationRepository> conversationRepositoryProvider) {
        return new MainViewModel_MembersInjector(
                chatManagerProvider,
                serviceGeneratorProvider,
                sharedPreferencesManagerProvider,
                counselingPreferencesRepositoryProvider,
                friendsInfoRepositoryProvider,
                activeCounselingPlanRepositoryProvider,
                conversationRepositoryProvider);
    }

    /**
     * Writes all seven fields in declaration order, calling each provider's get once per
     * injection.
     */
    @Override
    public void injectMembers(MainViewModel instance) {
        // Throws before any provider is called, so no provider work happens for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private fields directly, which works because this class lives in
        // MainViewModel's package.
        instance.chatManager = chatManagerProvider.get();
        instance.serviceGenerator = serviceGeneratorProvider.get();
        instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
        instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
        instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
        instance.activeCounselingPlanRepository = activeCounselingPlanRepositoryProvider.get();
        instance.conversationRepository = conversationRepositoryProvider.get();
    }

    /**
     * Sets only chatManager and leaves the other fields as they are. The methods below follow the
     * same one-field pattern, with no separate check on instance.
     */
    public static void injectChatManager(MainViewModel instance,
                                         Provider<SendBirdChatManager> chatManagerProvider) {
        instance.chatManager = chatManagerProvider.get();
    }

    /**
     * Same pattern for serviceGenerator, which the view model uses to create its network services.
     */
    public static void injectServiceGenerator(MainViewModel instance,
                                              Provider<ServiceGenerator> serviceGeneratorProvider) {
        instance.serviceGenerator = serviceGeneratorProvider.get();
    }

    /**
     * Same pattern for sharedPreferencesManager, which getNewCourses reads.
     */
    public static void injectSharedPreferencesManager(MainViewModel instance,
                                                      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    }

    /**
     * Same pattern for counselingPreferencesRepository, used by getCounselingPreferences for both
     * the subscription and the refresh.
     */
    public static void injectCounselingPreferencesRepository(MainViewModel instance,
                                                             Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
        instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    }

    /**
     * Same pattern for friendsInfoRepository, the source of the friend request count.
     */
    public static void injectFriendsInfoRepository(MainViewModel instance,
                                                   Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
        instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
    }

    /**
     * Same pattern for activeCounselingPlanRepository, which getActiveCounselingPlan reads.
     */
    public static void injectActiveCounselingPlanRepository(MainViewModel instance,
                                                            Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider) {
        instance.activeCounselingPlanRepository = activeCounselingPlanRepositoryProvider.get();
    }

    /**
     * Same pattern for conversationRepository.
     */
    public static void injectConversationRepository(MainViewModel instance,
                                                    Provider<ConversationRepository> conversationRepositoryProvider) {
        instance.conversationRepository = conversationRepositoryProvider.get();
    }
}
