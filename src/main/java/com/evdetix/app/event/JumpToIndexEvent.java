/*
 * Names a top-level category to jump to, with a flag for whether a smallest-level category is
 * being converted to its parent, and that category's name.
 */
package com.evdetix.app.event;

public class JumpToIndexEvent {
    private String type;//一级分类
    private boolean isTransform;//是否是最小分类父类转换

    private String transformName;//最小一级分类名字

    /**
     * All three values are supplied together here, and setters can change them afterwards.
     */
    public JumpToIndexEvent(String type, boolean isTransform, String transformName) {
        this.type = type;
        this.isTransform = isTransform;
        this.transformName = transformName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isTransform() {
        return isTransform;
    }

    public void setTransform(boolean transform) {
        isTransform = transform;
    }

    public String getTransformName() {
        return transformName;
    }

    public void setTransformName(String transformName) {
        this.transformName = transformName;
    }
}
