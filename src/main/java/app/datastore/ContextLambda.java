package app.datastore;

import M4.x_2;

import android.content.Context;

/** Default migrations producer: yields an empty list for any context. */
public final class ContextLambda extends Z4.k implements Y4.c_2 {
  public static final ContextLambda INSTANCE = new ContextLambda(1);

  @Override
  public final Object c(Object obj) {
    Context context = (Context) obj;
    Z4.j_2.f("", context);
    return x_2.t;
  }

  public ContextLambda(int arity) {
    super(arity);
  }
}
