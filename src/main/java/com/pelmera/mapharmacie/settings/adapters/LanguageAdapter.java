/*
 * Supplies the rows of a language list. Each position's CommonEnums.Language is shown in a
 * LanguageRow, and the row's text is the string that LANGUAGES_RES maps that language to. A row is
 * inflated from item_language only when the list hands over no view to reuse.
 */
package com.pelmera.mapharmacie.settings.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.core.CommonEnums;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.settings.views.LanguageRow;
import com.google.common.collect.ImmutableMap;
import com.dralanor.coffeeshop.barista.adapter.BaseListAdapter;

import java.util.List;
import java.util.Map;

public class LanguageAdapter extends BaseListAdapter<CommonEnums.Language> {
    /**
     * Only English and French have label ids, so the list given to the constructor must hold only
     * these two values.
     */
    private static final Map<CommonEnums.Language, Integer> LANGUAGES_RES = ImmutableMap.<CommonEnums.Language, Integer>builder()
            .put(CommonEnums.Language.English, R.string.change_language_english_lable)
            .put(CommonEnums.Language.French, R.string.change_language_french_lable)
            .build();

    public LanguageAdapter(Context context, List<CommonEnums.Language> languages) {
        super(context, languages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonEnums.Language language = getItem(position);
        // A reused convertView is cast directly, so it must be a LanguageRow that this adapter
        // inflated earlier.
        LanguageRow row = (convertView == null) ?
                (LanguageRow) getInflater().inflate(R.layout.item_language, parent, false) :
                (LanguageRow) convertView;

        row.setValue(getContext().getString(LANGUAGES_RES.get(language)));

        return row;
    }
}
