/*
 * Composable label callback: mode 0 shows the album's name and any other mode shows its album
 * artist, each through LabeledButton.m3Label with otherwise default arguments.
 */
package app.cast.ui;

import app.diagnostics.LabeledButton;

import app.artist.AlbumWithCover;

import runtime.Composer;

import functions.Function2;

import jvm.KotlinLambda;

import core.Unit;

public final class LabelContent extends KotlinLambda implements Function2 {
    public final int mode;
    public final AlbumWithCover text;

    /**
     * The int argument picks the mode, and the album is kept in the text field.
     */
    public LabelContent(AlbumWithCover albumWithCover, int i) {
        super(2);
        this.mode = i;
        this.text = albumWithCover;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj;
                // With the masked flags equal to 2 and a composer able to skip, the label is not
                // redrawn and the existing group is kept.
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    LabeledButton.m3Label(this.text.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                    break;
                }
            default:
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj;
                if ((intValue2 & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    String str = this.text.albumArtist;
                    // A null album artist emits no label at all.
                    if (str != null) {
                        LabeledButton.m3Label(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122878);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
