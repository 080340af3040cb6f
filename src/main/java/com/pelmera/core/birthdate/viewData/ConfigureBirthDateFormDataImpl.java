/*
 * Holds a form birth date that is set through a nested builder. build returns the same instance
 * the builder has been filling, so builder calls made after build still change that object.
 */
package com.pelmera.core.birthdate.viewData;

import com.pelmera.core.Date.LocalDate;

public class ConfigureBirthDateFormDataImpl implements ConfigureBirthDateFormData {
    private LocalDate birthDate;

    @Override
    public LocalDate getBirthDate() {
        return birthDate;
    }

    public static class Builder {
        private ConfigureBirthDateFormDataImpl formData;

        public Builder() {
            formData = new ConfigureBirthDateFormDataImpl();
        }

        public Builder birthDate(LocalDate birthDate) {
            formData.birthDate = birthDate;
            return this;
        }

        public ConfigureBirthDateFormDataImpl build() {
            return formData;
        }
    }
}
