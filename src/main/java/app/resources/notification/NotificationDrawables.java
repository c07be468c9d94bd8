/*
 * Holds the twelve notification identifiers, 2131165394 to 2131165405, as in-place compile-time
 * constants, and abc_vector_test as a blank final set by the static initializer. Each value
 * matches the same name in the other two classes.
 */
package app.resources.notification;

public final class NotificationDrawables {
    /**
     * Blank final, so it is read at run time rather than inlined; the static block sets it to
     * 2131165275.
     */
    public static final int abc_vector_test;
    public static final int notification_action_background = 2131165394;
    public static final int notification_bg = 2131165395;
    public static final int notification_bg_low = 2131165396;
    public static final int notification_bg_low_normal = 2131165397;
    public static final int notification_bg_low_pressed = 2131165398;
    public static final int notification_bg_normal = 2131165399;
    public static final int notification_bg_normal_pressed = 2131165400;
    public static final int notification_icon_background = 2131165401;
    public static final int notification_template_icon_bg = 2131165402;
    public static final int notification_template_icon_low_bg = 2131165403;
    public static final int notification_tile_bg = 2131165404;
    public static final int notify_panel_notification_icon_bg = 2131165405;

    static {
        abc_vector_test = 2131165275;
    }
}
