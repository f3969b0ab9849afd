/*
 * Draws one part of a row for a java.io.File. A caseIndex of 0 shows the file's name as text in
 * the theme's body style, and any other value shows a folder icon for directories and a file icon
 * otherwise. Each branch skips its work when the second argument masked with 11 equals 2 and the
 * composer is skipping.
 */
package app.ui2;

import app.core.Unit;
import app.diagnostics.IconView;
import app.diagnostics.LabeledButton;
import app.diagnostics.LocalTextStyle;
import app.diagnostics.TextStyleTheme;
import app.functions.Function2;
import app.icons.ListSectionItems;
import app.iconset.FileIcons;
import app.internal.Intrinsics;
import app.internal.KotlinLambda;
import app.runtime.Composer;
import app.typography.TextAppearance;
import app.vector.VectorIcon;

import java.io.File;

public final class FileEntryContent extends KotlinLambda implements Function2 {
    public final int caseIndex;
    public final File file;

    public FileEntryContent(File file, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.file = file;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        final Composer composer1;
        int i = 1;
        switch (caseIndex) {
            case 0: {
                // Example: a value of 2 (2 & 11 = 2) lets a skipping composer jump to the group
                // end, while 3 (3 & 11 = 3) always renders.
                if ((((Number) o2).intValue() & 11) == 2 && ((Composer) o1).isSkipping()) {
                    ((Composer) o1).skipToGroupEnd();
                } else {
                    String name = file.getName();
                    TextAppearance value = ((TextStyleTheme) ((Composer) o1).consume(LocalTextStyle.local)).bodyStyle;
                    int intValue = 2;
                    // The name must be non-null before it is passed as the text.
                    Intrinsics.checkNotNull(name);

                    LabeledButton.render(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, intValue, false, i, 0, null, value, (Composer) o1, 0, 3120, 55294);
                }
                return Unit.INSTANCE;
            }

            default: {
                if ((((Number) o2).intValue() & 11) == 2 && ((Composer) o1).isSkipping()) {
                    ((Composer) o1).skipToGroupEnd();
                } else {
                    composer1 = (Composer) o1;

                    // File.isDirectory is false for a path that does not exist, so a missing path
                    // gets the file icon.
                    boolean isDir = file.isDirectory();
                    VectorIcon folderOrFile = isDir ? ListSectionItems.folderIcon() : FileIcons.fileIcon();
                    IconView.render(folderOrFile, null, null, 0L, composer1, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
