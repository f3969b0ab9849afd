/*
 * Disposable whose dispose method has an empty body, so disposing it has no effect.
 */
package app.ui;

import runtime.Disposable;

public final class EmptyDisposable implements Disposable {
   @Override
   public final void dispose() {
   }
}
