/*
 * Lazy initializer for AppContainer's OkHttp clients: variant 0 builds the client handed to
 * CoverApi, and any other variant builds the one handed to the cover manager's PlaybackOptions.
 * Both add AuthInterceptor kinds 0 and 2 over the container's storage as application interceptors,
 * and both enable connection retry and redirects. Only variant 0 also adds kind 1 as a network
 * interceptor. Each invoke builds a new client, so one client per container relies on the Lazy
 * wrapper.
 */
package app.di;

import app.prefs.AuthInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import app.storage.ActionViewModel;

public final class ProviderFactory extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final AppContainer container;

    public ProviderFactory(AppContainer appContainer, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.variant = i;
        this.container = appContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OkHttpClient.Builder flowBuilder2 = new OkHttpClient.Builder();
                ActionViewModel actionViewModel = this.container.storage;
                // Throws NullPointerException if storage is still null; AppContainer sets storage
                // before it creates these lazies.
                actionViewModel.getClass();
                flowBuilder2.interceptors().add(new AuthInterceptor(actionViewModel, 0));
                ActionViewModel actionViewModel2 = this.container.storage;
                actionViewModel2.getClass();
                flowBuilder2.interceptors().add(new AuthInterceptor(actionViewModel2, 2));
                // Network interceptors run for each network request, including redirect
                // follow-ups, unlike the application interceptors above, which run once per call.
                flowBuilder2.networkInterceptors().add(new AuthInterceptor(actionViewModel2, 1));
                flowBuilder2.retryOnConnectionFailure(true);
                flowBuilder2.followRedirects(true);
                return flowBuilder2.build();
            default:
                OkHttpClient.Builder flowBuilder3 = new OkHttpClient.Builder();
                ActionViewModel actionViewModel4 = this.container.storage;
                actionViewModel4.getClass();
                flowBuilder3.interceptors().add(new AuthInterceptor(actionViewModel4, 0));
                ActionViewModel actionViewModel5 = this.container.storage;
                actionViewModel5.getClass();
                flowBuilder3.interceptors().add(new AuthInterceptor(actionViewModel5, 2));
                flowBuilder3.retryOnConnectionFailure(true);
                flowBuilder3.followRedirects(true);
                return flowBuilder3.build();
        }
    }
}
