package com.kongzue.baseframework;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int SwipeBackLayoutStyle = 2130903042;
        public static final int column = 2130903299;
        public static final int edge_flag = 2130903428;
        public static final int edge_size = 2130903429;
        public static final int itemHeight = 2130903605;
        public static final int marginDp = 2130903741;
        public static final int shadow_bottom = 2130903992;
        public static final int shadow_left = 2130903993;
        public static final int shadow_right = 2130903994;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bkg_system_toast = 2131165275;
        public static final int shadow_bottom = 2131165526;
        public static final int shadow_left = 2131165527;
        public static final int shadow_right = 2131165528;

        private drawable() {
        }
    }

    public static final class id {
        public static final int all = 2131230803;
        public static final int back = 2131230818;
        public static final int bottom = 2131230829;
        public static final int left = 2131231087;
        public static final int message = 2131231170;
        public static final int right = 2131231270;
        public static final int swipe = 2131231360;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755037;

        private string() {
        }
    }

    public static final class style {
        public static final int SwipeBackLayout = 2131820921;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SwipeBackLayout = {2130903428, 2130903429, 2130903992, 2130903993, 2130903994};
        public static final int SwipeBackLayout_edge_flag = 0;
        public static final int SwipeBackLayout_edge_size = 1;
        public static final int SwipeBackLayout_shadow_bottom = 2;
        public static final int SwipeBackLayout_shadow_left = 3;
        public static final int SwipeBackLayout_shadow_right = 4;
        public static final int[] TableLayout = {2130903299, 2130903605, 2130903741};
        public static final int TableLayout_column = 0;
        public static final int TableLayout_itemHeight = 1;
        public static final int TableLayout_marginDp = 2;

        private styleable() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black10 = 2131034146;
        public static final int black20 = 2131034147;
        public static final int black25 = 2131034148;
        public static final int black30 = 2131034149;
        public static final int black40 = 2131034150;
        public static final int black50 = 2131034151;
        public static final int black60 = 2131034152;
        public static final int black70 = 2131034153;
        public static final int black75 = 2131034154;
        public static final int black80 = 2131034155;
        public static final int black90 = 2131034156;
        public static final int empty = 2131034230;
        public static final int white = 2131034826;
        public static final int white10 = 2131034827;
        public static final int white20 = 2131034828;
        public static final int white25 = 2131034829;
        public static final int white30 = 2131034830;
        public static final int white40 = 2131034831;
        public static final int white50 = 2131034832;
        public static final int white60 = 2131034833;
        public static final int white70 = 2131034834;
        public static final int white75 = 2131034835;
        public static final int white80 = 2131034836;
        public static final int white90 = 2131034837;

        private color() {
        }
    }

    public static final class layout {
        public static final int layout_baseframework_holder = 2131427449;
        public static final int layout_system_toast = 2131427451;
        public static final int swipeback_layout = 2131427539;

        private layout() {
        }
    }

    public static final class anim {
        public static final int back = 2130771985;
        public static final int fade = 2130772008;
        public static final int hold = 2130772010;
        public static final int slide_in_left = 2130772030;
        public static final int slide_in_right = 2130772031;
        public static final int slide_out_left = 2130772032;
        public static final int slide_out_right = 2130772033;

        private anim() {
        }
    }
}
