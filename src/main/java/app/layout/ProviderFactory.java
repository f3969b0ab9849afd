/*
 * A zero-argument function that, on each invoke, builds a new PagerParams from the index, scale
 * and callback captured at construction.
 */
package app.layout;

import Z4.KotlinLambda;
import app.functions.Function0;

public final class ProviderFactory extends KotlinLambda implements Function0 {
    public final int index;
    public final float scale;
    public final Function0 callback;

    @Override
    public final Object invoke() {
        Object empty = PagerParams.EMPTY;
        return new PagerParams(this.index, this.scale, this.callback);
    }

    public ProviderFactory(int i, float f, PagerCallback pagerCallback) {
        super(0);
        this.index = i;
        this.scale = f;
        this.callback = pagerCallback;
    }
}
