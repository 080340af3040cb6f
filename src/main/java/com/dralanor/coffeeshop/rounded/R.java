package com.dralanor.coffeeshop.rounded;

public final class R {

    public static final class attr {
        public static final int char_representation = 2130772111;
        public static final int image_disabled_tint = 2130772439;
        public static final int image_pressed_tint = 2130772440;
        public static final int image_selected_tint = 2130772441;
        public static final int image_size = 2130772442;
        public static final int image_src = 2130772443;
        public static final int image_tint = 2130772444;
        public static final int loadingBtnAutoAlphaEnabled = 2130772585;
        public static final int loadingBtnBackground = 2130772586;
        public static final int loadingBtnSpinnerTint = 2130772587;
        public static final int loadingBtnText = 2130772588;
        public static final int loadingBtnTextAllCaps = 2130772589;
        public static final int loadingBtnTextColor = 2130772590;
        public static final int loadingBtnTextSize = 2130772591;
        public static final int mask = 2130772599;
        public static final int mask_type = 2130772600;
        public static final int maxLines = 2130772628;
        public static final int normalAlpha = 2130772664;
        public static final int pattern = 2130772695;
        public static final int pressedAlpha = 2130772715;
        public static final int ratio_height = 2130772728;
        public static final int ratio_width = 2130772729;
        public static final int roundedImageView_borderColor = 2130772747;
        public static final int roundedImageView_borderWidth = 2130772748;
        public static final int roundedImageView_cornerRadius = 2130772749;
        public static final int roundedImageView_mutateBackground = 2130772750;
        public static final int roundedImageView_oval = 2130772751;
        public static final int roundedImageView_shadowColor = 2130772752;
        public static final int roundedImageView_shadowWidth = 2130772753;
        public static final int selected_id = 2130772772;
        public static final int textChecked = 2130772904;
        public static final int textUnchecked = 2130772914;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int navigation_bar_height_fallback = 2131165661;
        public static final int status_bar_height_fallback = 2131165735;

        private dimen() {
        }
    }

    public static final class id {
        public static final int loading_button_button = 2131362219;
        public static final int loading_button_spinner = 2131362220;
        public static final int tinted_button_image = 2131362676;

        private id() {
        }
    }

    public static final class layout {
        public static final int barista_tinted_state_button = 2131558449;
        public static final int view_loading_button = 2131558655;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] AutoAlphaImageView = new int[]{R.attr.normalAlpha, R.attr.pressedAlpha};
        public static final int AutoAlphaImageView_normalAlpha = 0;
        public static final int AutoAlphaImageView_pressedAlpha = 1;
        public static final int[] AutoSizeTextView = new int[]{R.attr.maxLines};
        public static final int AutoSizeTextView_maxLines = 0;
        public static final int[] CheckableTextView = new int[]{R.attr.textChecked, R.attr.textUnchecked};
        public static final int CheckableTextView_textChecked = 0;
        public static final int CheckableTextView_textUnchecked = 1;
        public static final int[] ImageViewWithRatio = new int[]{R.attr.ratio_height, R.attr.ratio_width};
        public static final int ImageViewWithRatio_ratio_height = 0;
        public static final int ImageViewWithRatio_ratio_width = 1;
        public static final int[] LoadingButton = new int[]{R.attr.loadingBtnAutoAlphaEnabled, R.attr.loadingBtnBackground, R.attr.loadingBtnSpinnerTint, R.attr.loadingBtnText, R.attr.loadingBtnTextAllCaps, R.attr.loadingBtnTextColor, R.attr.loadingBtnTextSize};
        public static final int LoadingButton_loadingBtnAutoAlphaEnabled = 0;
        public static final int LoadingButton_loadingBtnBackground = 1;
        public static final int LoadingButton_loadingBtnSpinnerTint = 2;
        public static final int LoadingButton_loadingBtnText = 3;
        public static final int LoadingButton_loadingBtnTextAllCaps = 4;
        public static final int LoadingButton_loadingBtnTextColor = 5;
        public static final int LoadingButton_loadingBtnTextSize = 6;
        public static final int[] MaskedEditText = new int[]{R.attr.char_representation, R.attr.mask, R.attr.mask_type, R.attr.pattern};
        public static final int MaskedEditText_char_representation = 0;
        public static final int MaskedEditText_mask = 1;
        public static final int MaskedEditText_mask_type = 2;
        public static final int MaskedEditText_pattern = 3;
        public static final int[] RoundedImageView = new int[]{16843037, R.attr.roundedImageView_borderColor, R.attr.roundedImageView_borderWidth, R.attr.roundedImageView_cornerRadius, R.attr.roundedImageView_mutateBackground, R.attr.roundedImageView_oval, R.attr.roundedImageView_shadowColor, R.attr.roundedImageView_shadowWidth};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_roundedImageView_borderColor = 1;
        public static final int RoundedImageView_roundedImageView_borderWidth = 2;
        public static final int RoundedImageView_roundedImageView_cornerRadius = 3;
        public static final int RoundedImageView_roundedImageView_mutateBackground = 4;
        public static final int RoundedImageView_roundedImageView_oval = 5;
        public static final int RoundedImageView_roundedImageView_shadowColor = 6;
        public static final int RoundedImageView_roundedImageView_shadowWidth = 7;
        public static final int[] TintedStateButton = new int[]{R.attr.image_disabled_tint, R.attr.image_pressed_tint, R.attr.image_selected_tint, R.attr.image_size, R.attr.image_src, R.attr.image_tint};
        public static final int TintedStateButton_image_disabled_tint = 0;
        public static final int TintedStateButton_image_pressed_tint = 1;
        public static final int TintedStateButton_image_selected_tint = 2;
        public static final int TintedStateButton_image_size = 3;
        public static final int TintedStateButton_image_src = 4;
        public static final int TintedStateButton_image_tint = 5;
        public static final int[] ViewSelector = new int[]{R.attr.selected_id};
        public static final int ViewSelector_selected_id = 0;

        private styleable() {
        }
    }

    private R() {
    }
}
