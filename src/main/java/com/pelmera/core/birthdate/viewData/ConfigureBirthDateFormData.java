/*
 * Supplies the birth date a user entered in the configuration form.
 */
package com.pelmera.core.birthdate.viewData;

import com.pelmera.core.Date.LocalDate;

public interface ConfigureBirthDateFormData {
    LocalDate getBirthDate();
}
