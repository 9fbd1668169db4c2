/*
 * Request body carrying one project id, pid, plus the sign inherited from RequestBody; the nested
 * builder sets pid and then signs the body in build().
 */
package com.teldevex.model.oem.body.project;

import com.teldevex.model.oem.body.RequestBody;

public class ProjectInfoBody extends RequestBody {

    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public static final class ProjectInfoBodyBuilder {
        private String pid;

        private ProjectInfoBodyBuilder() {
        }

        public static ProjectInfoBodyBuilder aProjectInfoBody() {
            return new ProjectInfoBodyBuilder();
        }

        public ProjectInfoBodyBuilder withPid(String pid) {
            this.pid = pid;
            return this;
        }

        public ProjectInfoBody build() {
            ProjectInfoBody bannerBody = new ProjectInfoBody();
            bannerBody.setPid(pid);
            // Signing comes after setPid so the sign is computed from the populated body; a later
            // setPid call does not refresh it.
            bannerBody.setSign(RequestBody.getParameterSign(bannerBody));
            return bannerBody;
        }
    }
}
