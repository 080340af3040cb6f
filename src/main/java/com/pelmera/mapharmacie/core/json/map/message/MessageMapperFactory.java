/*
 * Chooses a message mapper from a type code and returns it only if it accepts the given version,
 * else null.
 */
package com.pelmera.mapharmacie.core.json.map.message;

public class MessageMapperFactory {

	public static MessageDetailsJsonMapper getMapper(int version, String messageType) {
		MessageDetailsJsonMapper result = null;

		// Codes outside the eight listed, such as "003", leave result null; a null messageType
		// throws NullPointerException on equals.
		if (messageType.equals("001")) {
			result = new PrescriptionRenewalMessageJsonMapper();
		} else if (messageType.equals("002")) {
			result = new PrescriptionExpirationMessageJsonMapper();
		} else if (messageType.equals("004")) {
			result = new DeliveryConfirmMessageJsonMapper();
		} else if (messageType.equals("005")) {
			result = new PickupConfirmMessageJsonMapper();
		} else if (messageType.equals("006")) {
			result = new ProfileUpdatedMessageJsonMapper();
		} else if (messageType.equals("007")) {
			result = new InsuranceUpdatedMessageJsonMapper();
		} else if (messageType.equals("008")) {
			result = new RenewalConfirmMessageJsonMapper();
		} else if (messageType.equals("010")) {
			result = new WelcomeMessageJsonMapper();
		}

		if(result != null) {
			// A new instance is made on each call, then dropped if isCompatible fails, e.g.
			// version 2 against VERSION 1.
			return result.isCompatible(version) ? result : null;
		}

		return result;
	}
}
