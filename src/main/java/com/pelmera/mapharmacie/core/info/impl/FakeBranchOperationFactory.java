/*
 * Builds branch operations that answer from data created in code, with no network access, all
 * running on the one queue given to the factory. The checksum operation returns a constant string,
 * and the summaries operation returns three hard-coded branches. The details operation calls an
 * inner branch operation directly: that operation finds the summary with the requested id and adds
 * two services and weekly hours to it, then the details operation wraps the result in
 * BranchDetails. Every setChecksum here ignores its argument, so results never depend on the
 * checksum BranchServiceImpl passes in.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.info.BranchDetailsOperation;
import com.pelmera.mapharmacie.core.info.BranchDetailsOperationCallback;
import com.pelmera.mapharmacie.core.info.BranchOperation;
import com.pelmera.mapharmacie.core.info.BranchOperationCallback;
import com.pelmera.mapharmacie.core.info.BranchOperationFactory;
import com.pelmera.mapharmacie.core.info.BranchSummariesOperation;
import com.pelmera.mapharmacie.core.info.BranchSummariesOperationCallback;
import com.pelmera.mapharmacie.core.info.GetBranchSummariesChecksumOperation;
import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.info.entity.Branch;
import com.pelmera.mapharmacie.core.info.entity.BranchDetails;
import com.pelmera.mapharmacie.core.info.entity.BranchDetailsResponse;
import com.pelmera.mapharmacie.core.info.entity.BranchResponse;
import com.pelmera.mapharmacie.core.info.entity.BranchSummariesResponse;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.info.entity.DailySchedule;
import com.pelmera.mapharmacie.core.info.entity.ProfessionalService;
import com.pelmera.mapharmacie.core.info.entity.WeeklySchedule;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.operation.SimpleOperation;

import java.util.ArrayList;
import java.util.List;

public class FakeBranchOperationFactory implements BranchOperationFactory {

    /**
     * Every operation the factory creates is given this same queue.
     */
    private OperationQueue operationQueue;

    public FakeBranchOperationFactory(OperationQueue operationQueue) {
        this.operationQueue = operationQueue;
    }

    @Override
    public BranchSummariesOperation createBranchSummariesOperation() {
        return new FakeBranchSummariesOperation(operationQueue);
    }

    @Override
    public BranchDetailsOperation createBranchDetailsOperation() {
        return new FakeBranchDetailsOperation(operationQueue);
    }

    /**
     * Its result never has errors set. Unless it is cancelled, BranchServiceImpl therefore goes on
     * to start the summaries operation with this checksum.
     */
    private class FakeGetBranchSummariesChecksumOperation extends SimpleOperation<OperationResultResponse<String>> implements GetBranchSummariesChecksumOperation {

        public FakeGetBranchSummariesChecksumOperation(OperationQueue operationQueue) {
            super(operationQueue);
        }

        @Override
        protected OperationResultResponse<String> createCancelledOperationResult() {
            OperationResultResponse<String> result = new OperationResultResponse<>();
            result.setCancelled(true);
            return result;
        }

        @Override
        protected OperationResultResponse<String> simpleExecute() {
            OperationResultResponse<String> result = new OperationResultResponse<>();
            // The summaries operation ignores any checksum it receives, so this value has no
            // effect on what comes back.
            result.setResponse("fakechecksum");
            result.setExecuted(true);
            return result;
        }
    }

    @Override
    public GetBranchSummariesChecksumOperation createGetBranchSummariesChecksumOperation() {
        return new FakeGetBranchSummariesChecksumOperation(operationQueue);
    }

    /**
     * Creates a new list and new objects on each call, so no caller shares or changes another
     * caller's data. The three branches have ids "1", "2" and "3", and none of them sets a
     * checksum.
     */
    private List<BranchSummary> getBranchSummaries() {
        List<BranchSummary> branches = new ArrayList<>();

        Address address0 = new Address();
        address0.setCivicNumber("100");
        address0.setStreet("Avenue Exemple");
        address0.setCity("Québec");
        address0.setZipCode("A1A 1A1");


        BranchSummary branch0 = new BranchSummary();
        branch0.setFullName("Jean Modele & Luc Specimen");
        branch0.setAddress(address0);
        branch0.setPhone("(555) 010-0001");
        branch0.setLatitude(46.788381);
        branch0.setLongitude(-71.2699333);
        branch0.setBranchId("1");
        branches.add(branch0);

        Address address1 = new Address();
        address1.setCivicNumber("200");
        address1.setStreet("chemin Exemple");
        address1.setCity("Sainte-Foy");
        address1.setZipCode("A1A 2B2");

        BranchSummary branch1 = new BranchSummary();
        branch1.setFullName("Paul Gabarit & Anne Prototype");
        branch1.setAddress(address1);
        branch1.setPhone("(555) 010-0002");
        branch1.setLatitude(46.7947984);
        branch1.setLongitude(-71.2537497);
        branch1.setBranchId("2");
        branches.add(branch1);

        Address address2 = new Address();
        address2.setCivicNumber("300");
        address2.setStreet("rue Exemple");
        address2.setCity("Québec");
        address2.setZipCode("A1A 3C3");


        BranchSummary branch2 = new BranchSummary();
        branch2.setFullName("Claire Maquette");
        branch2.setAddress(address2);
        branch2.setPhone("(555) 010-0003");
        branch2.setLatitude(46.7806904);
        branch2.setLongitude(-71.2513447);
        branch2.setBranchId("3");
        branches.add(branch2);

        return branches;
    }

    /**
     * Builds a full Branch from the matching hard-coded summary. Inside this file it is only
     * driven through FakeBranchDetailsOperation, never through its own callback.
     */
    private class FakeBranchOperation extends SimpleOperation<BranchResultResponse> implements BranchOperation {

        private String branchId;

        public FakeBranchOperation(OperationQueue operationQueue) {
            super(operationQueue);
        }

        @Override
        protected BranchResultResponse createCancelledOperationResult() {
            // branchId is still null here if the operation is cancelled before setBranchId is
            // called.
            BranchResultResponse result = new BranchResultResponse(branchId);
            result.setCancelled(true);
            return result;
        }

        @Override
        public void setCallback(BranchOperationCallback callback) {
            super.setCallback(callback);
        }

        @Override
        public void setChecksum(String checksum) {

        }

        @Override
        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        @Override
        protected BranchResultResponse simpleExecute() {
            // The result carries the requested id even when no summary matches it.
            BranchResultResponse result = new BranchResultResponse(branchId);

            BranchResponse branchResponse = new BranchResponse();
            // Stays null when no summary has the id. For example, id "4" matches nothing, so the
            // response holds a null branch, and that case is handled in
            // FakeBranchDetailsOperation.
            Branch branch = null;
            List<BranchSummary> summaries = getBranchSummaries();
            // The loop does not break, so with duplicate ids the last match would win. The three
            // ids are distinct, so at most one summary matches.
            for (BranchSummary b : summaries) {
                if (b.getBranchId().equals(branchId)) {
                    branch = new Branch(b);
                    // Clears the picture checksum on the copied branch.
                    branch.setPictureChecksum(null);
                    branch.setFullName(branch.getFullName());

                    List<ProfessionalService> fakeServices = new ArrayList<>();
                    ProfessionalService service0 = new ProfessionalService();
                    service0.setId(0);
                    service0.setNameFr("GESTION DE LA PRISE DE MÉDICAMENTS");
                    service0.setNameEn("MEDICATION MANAGEMENT");
                    fakeServices.add(service0);

                    ProfessionalService service1 = new ProfessionalService();
                    service1.setId(0);
                    service1.setNameFr("RÉCUPÉRATIONATION DE MÉDICAMENTS");
                    service1.setNameEn("MEDICATION DISPOSAL");
                    fakeServices.add(service1);

                    branch.setProfessionalServices(fakeServices);

                    // Monday to Friday share the same first and last times. Saturday and Sunday
                    // get shorter spans, and the two middle arguments are null on every day.
                    WeeklySchedule schedule = new WeeklySchedule();
                    schedule.setMonday(new DailySchedule("9:00", null, null, "21:00"));
                    schedule.setTuesday(new DailySchedule("9:00", null, null, "21:00"));
                    schedule.setWednesday(new DailySchedule("9:00", null, null, "21:00"));
                    schedule.setThursday(new DailySchedule("9:00", null, null, "21:00"));
                    schedule.setFriday(new DailySchedule("9:00", null, null, "21:00"));
                    schedule.setSaturday(new DailySchedule("9:00", null, null, "17:00"));
                    schedule.setSunday(new DailySchedule("10:00", null, null, "16:00"));

                    branch.setBusinessHours(schedule);
                }
            }

            branchResponse.setBranch(branch);
            result.setExecuted(true);
            result.setResponse(branchResponse);
            return result;
        }
    }

    /**
     * Turns the inner branch operation's result into BranchDetails, using that operation's lookup
     * rather than repeating it.
     */
    private class FakeBranchDetailsOperation extends SimpleOperation<BranchDetailsResultResponse> implements BranchDetailsOperation {

        private final FakeBranchOperation branchOperation;
        private String branchId;

        public FakeBranchDetailsOperation(OperationQueue operationQueue) {
            super(operationQueue);
            // The inner operation is built on the same queue but never started or given a
            // callback. Only its simpleExecute is called, directly.
            branchOperation = new FakeBranchOperation(operationQueue);
        }

        @Override
        protected BranchDetailsResultResponse createCancelledOperationResult() {
            BranchDetailsResultResponse result = new BranchDetailsResultResponse(branchId);
            result.setCancelled(true);
            return result;
        }

        @Override
        public void setCallback(BranchDetailsOperationCallback callback) {
            super.setCallback(callback);
        }

        @Override
        public void setChecksum(String checksum) {

        }

        @Override
        public void setBranchId(String branchId) {
            this.branchId = branchId;
            // The id is forwarded so the inner lookup and this result use the same branch.
            branchOperation.setBranchId(branchId);
        }

        @Override
        protected BranchDetailsResultResponse simpleExecute() {
            // Runs the lookup on the current thread, inside this operation's own execution, so no
            // second operation goes through the queue.
            BranchResultResponse branchResultResponse = branchOperation.simpleExecute();

            BranchDetailsResultResponse result = new BranchDetailsResultResponse(branchId);

            BranchDetailsResponse response = new BranchDetailsResponse();

            BranchDetails branchDetails = null;
            // The response is never null here, because the inner simpleExecute always sets one.
            Branch branch = branchResultResponse.getResponse().getBranch();
            if (branch != null) {
                branchDetails = new BranchDetails(branch);
            } else {
                branchDetails = new BranchDetails();
                branchDetails.setBranchId(branchId);
            }

            response.setBranchDetails(branchDetails);

            result.setExecuted(true);
            result.setResponse(response);
            return result;
        }
    }

    /**
     * Returns the three hard-coded summaries whatever checksum it is given.
     */
    public class FakeBranchSummariesOperation extends SimpleOperation<OperationResultResponse<BranchSummariesResponse>> implements BranchSummariesOperation {

        public FakeBranchSummariesOperation(OperationQueue operationQueue) {
            super(operationQueue);
        }

        @Override
        public void setCallback(BranchSummariesOperationCallback callback) {
            super.setCallback(callback);
        }

        @Override
        public void setChecksum(String checksum) {
            // Don't use the checksum!
        }

        @Override
        protected OperationResultResponse<BranchSummariesResponse> simpleExecute() {
            OperationResultResponse<BranchSummariesResponse> result = new OperationResultResponse<>();
            BranchSummariesResponse branchSummaries = new BranchSummariesResponse();
            // BranchServiceImpl clears its cached list and fills it with these three summaries,
            // each time the operation completes.
            branchSummaries.setBranches(getBranchSummaries());
            result.setExecuted(true);
            result.setResponse(branchSummaries);
            return result;
        }

        @Override
        protected OperationResultResponse<BranchSummariesResponse> createCancelledOperationResult() {
            // Cancelled results carry no response, so BranchServiceImpl leaves its cached
            // summaries unchanged in that case.
            OperationResultResponse<BranchSummariesResponse> result = new OperationResultResponse<>();
            result.setCancelled(true);
            return result;
        }
    }
}
