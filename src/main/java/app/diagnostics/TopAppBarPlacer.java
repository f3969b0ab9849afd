/*
 * Runs as the placement block for TopAppBarMeasurePolicy, using placeables and sizes captured at
 * measure time. The navigation icon sits at x 0 and the actions at the right edge, both centered
 * vertically in the row height. The title's x comes from the horizontal arrangement and its y from
 * the vertical alignment.
 */
package app.diagnostics;

/**
 * Places the navigation icon, the title and the action icons of a top app bar row.
 */
public final class TopAppBarPlacer extends Z4.k implements Y4.c_2 {
    public final t0.Q_2 navigationIcon;
    /**
     * Holds the row height passed in by the measure policy; every vertical offset in c is taken
     * against it.
     */
    public final int maxWidth;
    public final t0.Q_2 titlePlaceable;
    public final A.f_2 horizontalAlignment;
    public final long constraints;
    public final t0.Q_2 actionsPlaceable;
    public final t0.J_2 measureScope;
    public final A.h verticalAlignment;
    public final int actionsWidthHint;
    /**
     * Carries the title baseline from the measure policy; c reads it only when computing a
     * bottom-padded title.
     */
    public final int extraOffset;

    public TopAppBarPlacer(t0.Q_2 navigationIcon, int maxWidth, t0.Q_2 titlePlaceable, A.f_2 horizontalAlignment, long constraints, t0.Q_2 actionsPlaceable, t0.J_2 measureScope, A.e_2 verticalAlignment, int extraOffset) {
        super(1);
        this.navigationIcon = navigationIcon;
        this.maxWidth = maxWidth;
        this.titlePlaceable = titlePlaceable;
        this.horizontalAlignment = horizontalAlignment;
        this.constraints = constraints;
        this.actionsPlaceable = actionsPlaceable;
        this.measureScope = measureScope;
        this.verticalAlignment = verticalAlignment;
        this.actionsWidthHint = 0;
        this.extraOffset = extraOffset;
    }

    @Override
    public final Object c(Object scope) {
        t0.P_2 placement = (t0.P_2) scope;
        t0.Q_2 navigationIcon = this.navigationIcon;
        int navigationIconHeight = navigationIcon.u_3;
        int rowHeight = maxWidth;
        // Integer division centers the icon: a row of 64 and an icon of 48 give y 8, and an icon
        // of 47 also gives 8 because the remainder drops.
        int navigationIconY = (rowHeight - navigationIconHeight) / 2;
        int titleY = 0;
        t0.P_2.g(placement, navigationIcon, 0, navigationIconY);
        A.e_2 center = A.j_2.e;
        A.f_2 horizontalAlignment = this.horizontalAlignment;
        boolean centered = Z4.j_2.a(horizontalAlignment, center);
        t0.Q_2 title = this.titlePlaceable;
        t0.Q_2 actions = this.actionsPlaceable;
        long constraints = this.constraints;
        int titleX;
        if (centered) {
            int availableWidth = P0.a_2.i(constraints);
            int titleWidth = title.t;
            // The title is centered in the full width first, then nudged. A width of 360 and a
            // title of 300 give x 30, which is less than a 48-wide icon, so the shift moves it to
            // 48.
            titleX = (availableWidth - titleWidth) / 2;
            int navigationIconWidth = navigationIcon.t;
            int shift;
            if (titleX < navigationIconWidth) {
                // Keep the title clear of the navigation icon.
                shift = navigationIconWidth - titleX;
                titleX += shift;
            } else if (titleWidth + titleX > P0.a_2.i(constraints) - actions.t) {
                // Keep the title clear of the action icons.
                shift = P0.a_2.i(constraints) - actions.t - (title.t + titleX);
                // Here shift is negative. Width 360, title 200 and actions 120 give x 80; the
                // title would end at 280, past 240, so x becomes 40.
                titleX += shift;
            }
        } else if (Z4.j_2.a(horizontalAlignment, A.j_2.b)) {
            titleX = P0.a_2.i(constraints) - title.t - actions.t;
        } else {
            float padding = UiHelpers.horizontalPadding;
            // The title starts at the padding converted by measureScope.K or just after the
            // navigation icon, whichever is larger.
            titleX = Math.max(measureScope.K(padding), navigationIcon.t);
        }
        A.h verticalAlignment = this.verticalAlignment;
        // Vertical alignments other than center and A.j_2.d leave titleY at 0, the top of the row.
        // For a row of 64 and a title of 24, center gives 20 and A.j_2.d gives 40.
        if (Z4.j_2.a(verticalAlignment, center)) {
            titleY = (rowHeight - title.u_3) / 2;
        } else if (Z4.j_2.a(verticalAlignment, A.j_2.d)) {
            int bottomPadding = actionsWidthHint;
            if (bottomPadding == 0) {
                titleY = rowHeight - title.u_3;
            } else {
                int titleHeight = title.u_3;
                // Keep the title baseline above the bottom padding.
                titleY = rowHeight - titleHeight - Math.max(0, bottomPadding - titleHeight + extraOffset);
            }
        }
        t0.P_2.g(placement, title, titleX, titleY);
        // The actions end exactly at the right edge of the constraint width and are centered
        // vertically like the navigation icon.
        t0.P_2.g(placement, actions, P0.a_2.i(constraints) - actions.t, (rowHeight - actions.u_3) / 2);
        return L4.k.a;
    }
}
