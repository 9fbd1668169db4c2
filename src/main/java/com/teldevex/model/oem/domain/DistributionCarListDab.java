package com.teldevex.model.oem.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Cars that can be given to a production detail, grouped by state: empty (noLand), assigned and
 * waiting (pending), on the road (transport), on the way back (comeBack) and without a state
 * (empty).
 */
public class DistributionCarListDab {

    /**
     * Each group starts null, and the getters hand back the lists themselves, not copies.
     */
    private List<DiscretionInnerCarListDot> noLand;
    private List<DiscretionInnerCarListDot> pending;
    private List<DiscretionInnerCarListDot> transport;
    private List<DiscretionInnerCarListDot> comeBack;
    /**
     * The group named empty holds cars without a state; it does not mean the list is empty.
     */
    private List<DiscretionInnerCarListDot> empty;

    public List<DiscretionInnerCarListDot> getNoLand() {
        return noLand;
    }

    public List<DiscretionInnerCarListDot> getPending() {
        return pending;
    }

    public List<DiscretionInnerCarListDot> getTransport() {
        return transport;
    }

    public List<DiscretionInnerCarListDot> getComeBack() {
        return comeBack;
    }

    public List<DiscretionInnerCarListDot> getEmpty() {
        return empty;
    }

    /**
     * One car of a group. Serializable, as the chosen car goes back to the distribution screen in
     * an Intent. name, plate and tel carry the names of the manual car body; title is the group
     * label the chooser sets; hasAssignedAccout is 0 while the car has no driver or fleet account.
     * remainWeight is tonnes and distance kilometres, 0 when unknown.
     */
    public static class DiscretionInnerCarListDot implements Serializable {

        /**
         * No serialVersionUID is declared, so one is computed from the class shape; changing the
         * fields breaks reading copies serialized before.
         */
        private String oid;
        private String name;
        private String plate;
        private String tel;
        private String title;
        /**
         * Keep the spelling: the field names here are the names sent and received.
         */
        private int hasAssignedAccout;
        /**
         * A 0 stands for both unknown and nothing left, so the two cannot be told apart.
         */
        private double remainWeight;
        private String siteAddress;
        private double distance;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlate() {
            return plate;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getHasAssignedAccout() {
            return hasAssignedAccout;
        }

        public double getRemainWeight() {
            return remainWeight;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public double getDistance() {
            return distance;
        }
    }
}
