/*
 * Sends group-management requests over the shared WebSocketService instance: renaming, adding and
 * removing members, quitting, dismissing, transferring ownership and updating the announcement.
 * Each method builds a request DTO from its arguments, sends it with an action code, and reports
 * the listener's outcome to the caller's CallBack. The server's result string and error details
 * are never passed on. The two member methods share the static list field: each replaces it, fills
 * it with copied member beans and attaches it to its request.
 */
package com.braretia.android.ui.selector.utils;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.db.model.Group;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ui.selector.groupdto.GroupAddMemberDto;
import com.braretia.android.ui.selector.groupdto.GroupAnnounceDto;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ui.selector.groupdto.GroupQuitDto;
import com.braretia.android.ui.selector.groupdto.GroupTransDto;
import com.braretia.android.ui.selector.groupdto.GroupUpdateDto;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import java.util.ArrayList;
import java.util.List;

public class GroupUitls {
    /**
     * Filled by addMembersToGroup and deleteMember; each call swaps in a new list before filling
     * it, so a request already sent keeps its own list and holds only that call's members.
     */
    private static List<GroupAddMemberDto.MembersBean> list = new ArrayList<>();
    /**
     * 修改群名称
     * @param groupId
     * @param name
     */
    public static void updateGroupName(String groupId,String name,final CallBack callBack){
        GroupUpdateDto dto = new GroupUpdateDto();
        dto.setName(name);
        dto.setGroupId(groupId);
        // A null callBack is allowed.
        WebSocketService.instance.sendMessage(ActionType.GROUP_DETAIL_UPDATE, dto, new ActionListener() {
            @Override
            public void onSuccess(String result) {
                if(callBack!=null){
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                if(callBack!=null){
                    callBack.onError();
                }
            }
        });
    }



    /**
     * 邀请会员
     * @param groupId
     * @param list
     * @param callBack
     */
    public static void addMembersToGroup(String groupId, List<GroupDto.MembersBean> list, Group group,final CallBack callBack){
        // The parameter named list shadows this static field, so the field is reached as
        // GroupUitls.list while the loop reads the parameter.
        GroupUitls.list = new ArrayList<>();

        for(GroupDto.MembersBean bean:list){
            Long id = bean.getId();
            String username = bean.getUsername();
            GroupAddMemberDto.MembersBean addMemberBean = new GroupAddMemberDto.MembersBean();
            // The Long id becomes text by string concatenation, so a null id is sent as the text
            // "null".
            addMemberBean.setId(id+"");
            addMemberBean.setUsername(username);
            GroupUitls.list.add(addMemberBean);
        }
        GroupAddMemberDto dto = new GroupAddMemberDto();
        dto.setGroupId(groupId);
        dto.setMembers(GroupUitls.list);
        WebSocketService.instance.sendMessage(ActionType.ADD_USER_GROUP, dto, new ActionListener() {
            @Override
            public void onSuccess(String result) {
                // callBack is invoked without a null check here, so callers must pass one.
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                // This is the only error path here that logs the response code before reporting
                // failure.
                Log.i("andjj", "onError: " + code.toString());
                callBack.onError();
            }
        });
    }

    /**
     * 删除群成员
     * @param groupId
     * @param list
     * @param callBack
     */
    public static void deleteMember(String groupId, List<GroupAddMemberDto.MembersBean> list, List<String> delList, final CallBack callBack){
        GroupUitls.list = new ArrayList<>();
        // Each member of the list argument is copied into a new bean keeping its username and
        // string id; that copied list is what the remove request carries.
        for (GroupAddMemberDto.MembersBean  membersBean : list) {
            GroupAddMemberDto.MembersBean membersBean1 = new GroupAddMemberDto.MembersBean();
            membersBean1.setUsername(membersBean.getUsername());
            membersBean1.setId(membersBean.getId());
            GroupUitls.list.add(membersBean1);
        }
        GroupAddMemberDto dto = new GroupAddMemberDto();
        dto.setGroupId(groupId);
        dto.setMembers(GroupUitls.list);
        WebSocketService.instance.sendMessage(ActionType.REMOVE_USER_GROUP, dto, new ActionListener() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                callBack.onError();
            }
        });
    }

    /**
     * 退群
     * @param groupId
     * @param callBack
     */
    public static void quitGroup(String groupId,final CallBack callBack){
        GroupQuitDto dto = new GroupQuitDto(groupId);
        // The action is given as a numeric literal rather than an ActionType constant.
        WebSocketService.instance.sendMessage(301, dto, new ActionListener() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                callBack.onError();
            }
        });


    }

    /**
     * 解散群
     */
    public static void disGroup(String groupId,final CallBack callBack){
        // Dismissing reuses the quit DTO, which carries only the group id; apart from the action
        // code this matches quitGroup.
        GroupQuitDto dto = new GroupQuitDto(groupId);
        WebSocketService.instance.sendMessage(ActionType.DISMISS_GROUP, dto, new ActionListener() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                callBack.onError();
            }
        });

    }

    /**
     * 移交群
     */
    public static void transGroup(String groupId,String username,String id,final CallBack callBack){
            // The new owner is described by the username and id strings exactly as passed in.
            GroupTransDto.OwnerBean bean = new GroupTransDto.OwnerBean();
            bean.setUsername(username);
            bean.setId(id);

            GroupTransDto dto = new GroupTransDto();
            dto.setGroupId(groupId);
            dto.setOwner(bean);
        WebSocketService.instance.sendMessage(ActionType.TRANS_GROUP, dto, new ActionListener() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                callBack.onError();
            }
        });
    }




    /**
     * Sends the new announcement content for groupId. The success path shows a short toast and
     * calls callBack without a null check, while the error path checks for null, so a non-null
     * callBack is needed whenever the request can succeed.
     */
    public static void updateGroupAnnounce(String groupId,String content,String father,final CallBack callBack){
        GroupAnnounceDto dto = new GroupAnnounceDto();
        dto.setContent(content);
        dto.setGroupId(groupId);
        WebSocketService.instance.sendMessage(ActionType.GROUP_ANNOUNCE_UPDATE,dto, new ActionListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("修改成功");
                callBack.onSuccess();

            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                if(callBack!=null){
                    callBack.onError();
                }
            }
        });
    }


    /**
     * The result hook used by every request here; it carries no data, so callers learn only
     * whether the action succeeded or failed.
     */
    public interface CallBack{
        void onSuccess();
        void onError();
    }

}
