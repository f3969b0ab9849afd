/*
 * Creates four shared static X.a_2 objects when the class is initialised, each from a fixed
 * integer key, a content object and false; the last two reuse MediaLibraryLambdas instances.
 */
package app.ui2;

public abstract class ComposableLambdaHolder {
    public static final X.a_2 firstLambda = new X.a_2(-718681791, ActionIconContent.BackButtonAlt, false);
    public static final X.a_2 secondLambda = new X.a_2(1109364816, ActionIconContent.PlayButtonAlt, false);
    public static final X.a_2 thirdLambda = new X.a_2(-1919330063, MediaLibraryLambdas.albumsItem, false);
    public static final X.a_2 fourthLambda = new X.a_2(-679917656, MediaLibraryLambdas.titlesItem, false);
}
