/*
 * Holds eight text fields with plain getters and setters and no checks, each null until set.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

/**
 * Its fields are those of SearchDataBeanResp.ResultsBean minus has_egg, price and productType; the
 * types are unrelated, so data moves between them by copying each shared field.
 */
public class SerchMoreBeanResp extends BaseBean {
    private String type;
    private String url;
    private String name;
    /**
     * id, episodeId and serialId are all Strings, so comparing them with int ids elsewhere needs a
     * conversion.
     */
    private String id;
    private String episodeId;
    private String serialId;
    private String piiic;
    private String intro;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
