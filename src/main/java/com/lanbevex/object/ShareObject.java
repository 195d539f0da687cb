/*
 * Pairs a share target, one of five fixed enum kinds, with the title shown for it. Both are set
 * once in the constructor and have no setters.
 */
package com.lanbevex.object;

public class ShareObject {
    public enum ShareObjectType {WeChatSession, WeChatTimeLine, CopyPath, FaceBook, Line}

    private ShareObjectType shareObjectType;
    private String title;

    public ShareObject(ShareObjectType shareObjectType, String title) {
        this.shareObjectType = shareObjectType;
        this.title = title;
    }

    public ShareObjectType getShareObjectType() {
        return shareObjectType;
    }

    public String getTitle() {
        return title;
    }
}
