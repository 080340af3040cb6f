/*
 * Sets the shared contract for home card views: a RelativeLayout bound to one AssistantCard type,
 * so each row can be filled with its card and a patient name.
 */
package com.pelmera.mapharmacie.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;

public abstract class BaseHomeCardView<T extends AssistantCard> extends RelativeLayout {

    public BaseHomeCardView(Context context) {
        super(context);
    }

    public BaseHomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Implementations fill their child views from the card; T narrows the card type for each
     * subclass.
     */
    public abstract void setHomeCard(T homeCard);
    public abstract void setPatientName(String patientName);

}
