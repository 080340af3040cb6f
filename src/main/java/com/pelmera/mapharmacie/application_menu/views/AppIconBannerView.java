/*
 * Builds a horizontal banner from an inflated layout that holds an icon, a title and a share
 * button. Icon and title come from XML attributes and can later be replaced through setters that
 * update both the field and the child view. The share link and package name are only stored for
 * callers to read back. The share button starts hidden, and callers show it and attach its click
 * handler themselves.
 */
package com.pelmera.mapharmacie.application_menu.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmera.mapharmacie.R;

public class AppIconBannerView extends LinearLayout {
    private Drawable iconDrawable;
    private String title;
    private String shareLink;
    private String packageName;

    private ImageView imageViewIcon;
    private TextView textViewTitle;
    private ImageButton shareButton;

    public AppIconBannerView(Context context) {
        this(context, null);
    }

    public AppIconBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppIconBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById calls below can find them; the lookups must come after this call.
        inflate(getContext(), R.layout.view_app_icon_banner, this);

        textViewTitle = findViewById(R.id.title_tv);
        imageViewIcon = findViewById(R.id.icon_iv);
        shareButton = findViewById(R.id.share_btn);

        // Hidden by default, and GONE so it takes no space until setShareButtonVisible(true) is
        // called.
        shareButton.setVisibility(GONE);

        // Both default style arguments are 0, so the defStyle given to the constructor plays no
        // part in the attribute values read here.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AppIconBannerView, 0, 0);

        try {
            iconDrawable = typedArray.getDrawable(R.styleable.AppIconBannerView_appIcon);

            title = typedArray.getString(R.styleable.AppIconBannerView_appName);

            shareLink = typedArray.getString(R.styleable.AppIconBannerView_shareLink);
            packageName = typedArray.getString(R.styleable.AppIconBannerView_packageName);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle();
        }

        // A null result means the attribute was absent, so the icon and title set by the layout
        // are kept.
        if (iconDrawable != null) {
            imageViewIcon.setImageDrawable(iconDrawable);
        }
        if (title != null) {
            textViewTitle.setText(title);
        }
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        imageViewIcon.setImageDrawable(iconDrawable);
        // A new drawable or text can change the view's size, so a layout pass is requested as well
        // as a redraw.
        invalidate();
        requestLayout();
    }

    public void setTitle(String title) {
        this.title = title;
        textViewTitle.setText(title);
        invalidate();
        requestLayout();
    }

    public void setShareButtonVisible(boolean visible) {
        shareButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShareOnClickListener(View.OnClickListener onClickListener) {
        shareButton.setOnClickListener(onClickListener);
    }

    public void setPackageName(String packageName) {
        // Only the field changes, and no child view shows this value.
        this.packageName = packageName;
    }
}
