/*
 * Describes the nine JobCandidateInputImpl properties to the model framework. Each constant pairs
 * a property's name with the names of its getter and setter and its value class, and
 * propertyFields passes all of them to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JobCandidateInputMeta extends SCRATCHBaseModelMeta<JobCandidateInputImpl> {
    public static final SCRATCHModelProperty<String> cellPhoneNumber = new SCRATCHModelProperty<>("cellPhoneNumber", "getCellPhoneNumber", "setCellPhoneNumber", String.class);
    public static final SCRATCHModelProperty<String> email = new SCRATCHModelProperty<>("email", "getEmail", "setEmail", String.class);
    /**
     * List.class holds no element type, because of erasure, so the String element type exists only
     * in the static field type.
     */
    public static final SCRATCHModelProperty<List<String>> employmentSectors = new SCRATCHModelProperty<>("employmentSectors", "getEmploymentSectors", "setEmploymentSectors", List.class);
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "getFirstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> highestDiploma = new SCRATCHModelProperty<>("highestDiploma", "getHighestDiploma", "setHighestDiploma", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<>("lastName", "getLastName", "setLastName", String.class);
    public static final SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<>("phoneNumber", "getPhoneNumber", "setPhoneNumber", String.class);
    public static final SCRATCHModelProperty<List<String>> positions = new SCRATCHModelProperty<>("positions", "getPositions", "setPositions", List.class);
    public static final SCRATCHModelProperty<List<String>> workAvailabilities = new SCRATCHModelProperty<>("workAvailabilities", "getWorkAvailabilities", "setWorkAvailabilities", List.class);

    /**
     * The getter and setter names are plain strings, so the compiler will not catch a mismatch if
     * a method in JobCandidateInputImpl is renamed. The list is unmodifiable and uses the same
     * order as the fields and the mapper.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            cellPhoneNumber,
            email,
            employmentSectors,
            firstName,
            highestDiploma,
            lastName,
            phoneNumber,
            positions,
            workAvailabilities
    ));

    /**
     * Every meta instance passes the same static property list to the base class along with its
     * own instance and flags.
     */
    public JobCandidateInputMeta(JobCandidateInputImpl instance, boolean hasChanges, boolean strictEquality) {
        super(instance, hasChanges, strictEquality, propertyFields);
    }
}
