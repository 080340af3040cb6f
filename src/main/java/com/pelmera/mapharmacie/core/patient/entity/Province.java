/*
 * Holds a province's French and English names and returns one of them by language. It also
 * supports copying, and equality and hashing on the two names, so lists of provinces can be copied
 * and compared element by element.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.core.CommonEnums;

import java.io.Serializable;

public class Province implements Cloneable, Serializable
{
    private String nameFr;
    private String nameEn;

    public Province() {}

    public Province(String nameFr, String nameEn) {
        this.nameFr = nameFr;
        this.nameEn = nameEn;
    }

    public Province(Province obj)
    {
        nameFr = obj.nameFr;
        nameEn = obj.nameEn;
    }

    //region Properties
    public String getNameFr() {
        return nameFr;
    }

    public String getNameEn() {
        return nameEn;
    }
    //endregion

    @Override
    public Province clone() {
        return new Province(this);
    }

    /**
     * Only French selects nameFr; every other value, null included, falls back to nameEn.
     */
    public String getName(CommonEnums.Language language)
    {
        return (language == CommonEnums.Language.French)
                ? nameFr
                : nameEn;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Province province = (Province) o;

        // Two null names count as equal, and a null name never equals a non-null one; hashCode
        // below uses the same two fields with 0 for null, so equal provinces hash alike.
        if (getNameFr() != null ? !getNameFr().equals(province.getNameFr()) : province.getNameFr() != null)
            return false;

        return getNameEn() != null ? getNameEn().equals(province.getNameEn()) : province.getNameEn() == null;
    }

    @Override
    public int hashCode()
    {
        int result = getNameFr() != null ? getNameFr().hashCode() : 0;
        result = 31 * result + (getNameEn() != null ? getNameEn().hashCode() : 0);
        return result;
    }
}
