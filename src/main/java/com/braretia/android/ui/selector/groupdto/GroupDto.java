package com.braretia.android.ui.selector.groupdto;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for creating a group: its name, type, avatar attachment and members.
 */
public class GroupDto {

    private String name;
    private int type;
    private long avatarId;
    private List<MembersBean> members;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(long avatarId) {
        this.avatarId = avatarId;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    /**
     * One member by user id and name; two beans are equal when both match, so lists can remove
     * a member by a fresh bean.
     */
    public static class MembersBean implements Serializable {
        private Long id;
        private String username;

        public MembersBean() {
        }

        public MembersBean(Long id, String username) {
            this.id = id;
            this.username = username;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MembersBean)) {
                return false;
            }
            MembersBean that = (MembersBean) o;
            return (id == null ? that.id == null : id.equals(that.id))
                    && (username == null ? that.username == null : username.equals(that.username));
        }

        @Override
        public int hashCode() {
            int result = id == null ? 0 : id.hashCode();
            return 31 * result + (username == null ? 0 : username.hashCode());
        }
    }
}
