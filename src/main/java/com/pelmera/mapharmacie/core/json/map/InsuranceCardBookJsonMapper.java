/*
 * Collects a list of insurance card JSON nodes into an InsuranceCardBook, mapping each one through
 * a shared card mapper.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.List;

public class InsuranceCardBookJsonMapper {
	
	private final static InsuranceCardJsonMapper INSURANCE_CARD_JSON_MAPPER = new InsuranceCardJsonMapper();

	/**
	 * A null list gives null, while an empty list gives an empty book; null nodes map to null and
	 * are still passed to add.
	 */
	public InsuranceCardBook mapObjects(List<SCRATCHJsonNode> nodes) {
		if (nodes == null) {
			return null;
		}
		
		InsuranceCardBook book = new InsuranceCardBook();
		for (SCRATCHJsonNode node : nodes) {
			book.add(INSURANCE_CARD_JSON_MAPPER.mapObject(node));
		}
		
		return book;
	}

}
