package app.di;

import app.prefs.AuthInterceptor;
import app.functions.Function0;
import app.http.FlowBuilder;
import app.http.FlowResult;
import app.lang.KotlinLambda;
import app.storage.ActionViewModel;

public final class ProviderFactory extends KotlinLambda implements Function0 {
    public final int variant;
    public final AppContainer container;

    public ProviderFactory(AppContainer appContainer, int i) {
        super(0);
        this.variant = i;
        this.container = appContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FlowBuilder flowBuilder2 = new FlowBuilder();
                ActionViewModel actionViewModel = this.container.storage;
                actionViewModel.getClass();
                flowBuilder2.interceptors.add(new AuthInterceptor(actionViewModel, 0));
                ActionViewModel actionViewModel2 = this.container.storage;
                actionViewModel2.getClass();
                flowBuilder2.interceptors.add(new AuthInterceptor(actionViewModel2, 2));
                flowBuilder2.pending.add(new AuthInterceptor(actionViewModel2, 1));
                flowBuilder2.ready = true;
                flowBuilder2.active = true;
                return new FlowResult(flowBuilder2);
            default:
                FlowBuilder flowBuilder3 = new FlowBuilder();
                ActionViewModel actionViewModel4 = this.container.storage;
                actionViewModel4.getClass();
                flowBuilder3.interceptors.add(new AuthInterceptor(actionViewModel4, 0));
                ActionViewModel actionViewModel5 = this.container.storage;
                actionViewModel5.getClass();
                flowBuilder3.interceptors.add(new AuthInterceptor(actionViewModel5, 2));
                flowBuilder3.ready = true;
                flowBuilder3.active = true;
                return new FlowResult(flowBuilder3);
        }
    }
}
