package com.selsatra.lib_badge;

@SuppressWarnings("unused")
public final class R {
    @SuppressWarnings("unused")
    private R() {

    }

    public static final class styleable {
        private styleable() {

        }

        public static final int[] BadgeLayout;
        public static final int BadgeLayout_contentRefId;
        public static final int BadgeLayout_dotLayout;
        public static final int BadgeLayout_numberLayout;
        public static final int BadgeLayout_overH;
        public static final int BadgeLayout_overV;

        static {
            BadgeLayout_contentRefId = 0;
            BadgeLayout_dotLayout = 1;
            BadgeLayout_numberLayout = 2;
            BadgeLayout_overH = 3;
            BadgeLayout_overV = 4;
            BadgeLayout = new int[]{
                    R.attr.contentRefId,
                    R.attr.dotLayout,
                    R.attr.numberLayout,
                    R.attr.overH,
                    R.attr.overV
            };
        }
    }

    public static final class layout {
        private layout() {

        }

        public static final int widget_badge_dot;

        public static final int widget_badge_number;

        static {
            widget_badge_dot = 2131493423;

            widget_badge_number = 2131493424;

        }
    }

    public static final class drawable {
        private drawable() {

        }

        public static final int badge_message_tip = 2131230813;

        public static final int badge_red_circle = 2131230814;
    }

    public static final class attr {
        private attr() {

        }

        public static final int contentRefId = 2130968769;
        public static final int dotLayout = 2130968832;
        public static final int numberLayout = 2130969064;
        public static final int overH = 2130969069;
        public static final int overV = 2130969070;
    }
}
