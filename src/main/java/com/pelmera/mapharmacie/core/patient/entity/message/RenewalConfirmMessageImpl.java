/*
 * Renewal confirmation content. The interface reads only the name, while the url and the file
 * repository id are kept through their setters alone.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

public class RenewalConfirmMessageImpl extends MessageDetailsImpl implements RenewalConfirmMessage {
    private String name;
    private String url;
    private String fileRepositoryId;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileRepositoryId(String fileRepositoryId) {
        this.fileRepositoryId = fileRepositoryId;
    }
}
