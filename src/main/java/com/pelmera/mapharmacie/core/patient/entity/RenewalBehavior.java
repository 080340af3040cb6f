/*
 * Holds a list of provinces and a maximum contact count, and translates province names between
 * French and English. Provinces are added one at a time and then read as a name list in one
 * language or looked up by either name. The list is created in the no-argument constructor and
 * never replaced, and clone deep-copies it.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.core.CommonEnums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenewalBehavior implements Cloneable, Serializable
{
    public RenewalBehavior()
    {
        provinces = new ArrayList<Province>();
    }

    public RenewalBehavior(RenewalBehavior source)
    {
        this();

        maximumContactCount = source.maximumContactCount;
        for (Province province : source.provinces)
            provinces.add(province.clone());
    }

    private List<Province> provinces;
    private int maximumContactCount;

    @Override
    public RenewalBehavior clone() {
        return new RenewalBehavior(this);
    }

    public int getMaximumContactCount() {
        return maximumContactCount;
    }

    public void setMaximumContactCount(int maximumContactCount) {
        this.maximumContactCount = maximumContactCount;
    }

    /**
     * Returns a new list in insertion order, so changes to it do not reach the stored provinces.
     */
    public List<String> getProvinceList(CommonEnums.Language language)
    {
        List<String> provinceList = new ArrayList<>();
        for (Province province : provinces)
            provinceList.add(province.getName(language));

        return provinceList;
    }

    public String mapProvinceWithLanguage(String province, CommonEnums.Language language)
    {
        // Returns the first province in insertion order whose English or French name equals the
        // input, given in the requested language, or "" when none matches. Each stored province
        // needs a non-null nameEn, and a non-null nameFr unless the English name matched, because
        // equals is called on those names.
        for (Province nextProvince : provinces)
            if (nextProvince.getNameEn().equals(province) || nextProvince.getNameFr().equals(province))
                return nextProvince.getName(language);

        return "";
    }

    /**
     * Stores the given object itself, with no clone and no duplicate check.
     */
    public void addProvince(Province province) {
        provinces.add(province);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RenewalBehavior that = (RenewalBehavior) o;

        if (getMaximumContactCount() != that.getMaximumContactCount())
            return false;
        return provinces != null ? provinces.equals(that.provinces) : that.provinces == null;

    }

    @Override
    public int hashCode() {
        int result = getMaximumContactCount();
        result = 31 * result + (provinces != null ? provinces.hashCode() : 0);
        return result;
    }
}
