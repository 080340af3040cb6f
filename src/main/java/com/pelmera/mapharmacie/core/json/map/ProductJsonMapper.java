/*
 * Reads a product's name, DIN, form, generic name and strength from JSON as strings; a null node
 * gives null, which PrescriptionJsonMapper stores as the prescription's product.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.Product;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class ProductJsonMapper {

    public Product mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        Product product = new Product();
        product.setName(jsonNode.getString("Name"));
        product.setDin(jsonNode.getString("Din"));
        product.setForm(jsonNode.getString("Form"));
        product.setGeneric(jsonNode.getString("Generic"));
        product.setStrength(jsonNode.getString("Strength"));


        return product;
    }
}
