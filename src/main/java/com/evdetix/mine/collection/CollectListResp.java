/*
 * Holds one entry of the collection list as parsed from the server and feeds the list adapter. Its
 * getters turn absent text fields into empty strings, except salesMethods and type, which default
 * to "0", so callers can compare values without null checks. getItemType picks the row view type
 * from productType and adapterProductType, and the list fragment sets the latter after each page
 * arrives.
 */
package com.evdetix.mine.collection;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.Objects;

/**
 * Implements MultiItemEntity so the adapter can ask each item for its view type.
 */
public class CollectListResp extends BaseBean implements MultiItemEntity {
  /**
   * A fixed serialization id, so the serialized form does not depend on a default computed from
   * the class shape.
   */
  private static final long serialVersionUID = 3641914305992922185L;
  private String kid;//节目id
  private String pic;//节目封面
  private String personName;//人物名称
  private String name;//节目名称
  private String subName;
  private String subtitle;//节目副标题
  private String intro;//节目简介
  private String englishName;//人物英文名称
  private String position;//人物位置
  private String free;//免费：为1，否则非免费
  private String bought;//是否购买
  private String price;//循环听存数据价格
  private String vipPrice;//循环听存数据vip价格
  /**
   * personAvatar, subJumpTo and duration are also public. The list fragment reads and rewrites
   * subJumpTo directly, bypassing the null-to-empty getter.
   */
  public String personAvatar;//人物头像
  private String secondPersonAvatar;//人物第二头像
  private String jumpTo;//节目跳转地址
  public String subJumpTo;
  public String duration;
  private String type;
  private String subType;
  private String collectionId;//收藏的唯一标识
  private String productType;//用于区分收藏来源产品线
  /**
   * Set by CollectListFragment on every item of each loaded page.
   */
  private String adapterProductType;//用于列表Adapter做跳转样式的判断，可能是160声音或者170视频
  private String salesMethods;//收费方式，0或null：普通节目
  private String collectionType;//收藏内容的类型
  private String readCount; //真实阅读数

  /**
   * A missing sales method reads as "0", so callers can compare with "0" directly.
   */
  public String getSalesMethods() {
    if (salesMethods == null) {
      return "0";
    } else {
      return salesMethods;
    }
  }

  public void setSalesMethods(String salesMethods) {
    this.salesMethods = salesMethods;
  }

  /**
   * Null becomes "" here and in the other text getters, so calling equals on the result never hits
   * null.
   */
  public String getCollectionId() {
    if (collectionId == null) {
      return "";
    } else {
      return collectionId;
    }
  }

  public void setCollectionId(String collectionId) {
    this.collectionId = collectionId;
  }

  public String getProductType() {
    if (productType == null) {
      return "";
    } else {
      return productType;
    }
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public String getKid() {
    if (kid == null) {
      return "";
    } else {
      return kid;
    }
  }

  public void setKid(String kid) {
    this.kid = kid;
  }

  public String getPic() {
    if (pic == null) {
      return "";
    } else {
      return pic;
    }
  }

  public void setPic(String pic) {
    this.pic = pic;
  }

  public String getName() {
    if (name == null) {
      return "";
    } else {
      return name;
    }
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSubtitle() {
    if (subtitle == null) {
      return "";
    } else {
      return subtitle;
    }
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getIntro() {
    if (intro == null) {
      return "";
    } else {
      return intro;
    }
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public String getPersonName() {
    if (personName == null) {
      return "";
    } else {
      return personName;
    }
  }

  public void setPersonName(String personName) {
    this.personName = personName;
  }

  public String getEnglishName() {
    if (englishName == null) {
      return "";
    } else {
      return englishName;
    }
  }

  public void setEnglishName(String englishName) {
    this.englishName = englishName;
  }

  public String getPosition() {
    if (position == null) {
      return "";
    } else {
      return position;
    }
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public String getJumpTo() {
    if (jumpTo == null) {
      return "";
    } else {
      return jumpTo;
    }
  }

  public void setJumpTo(String jumpTo) {
    this.jumpTo = jumpTo;
  }

  public String getFree() {
    if (free == null) {
      return "";
    } else {
      return free;
    }
  }

  public void setFree(String free) {
    this.free = free;
  }

  public String getBought() {
    if (bought == null) {
      return "";
    } else {
      return bought;
    }
  }

  public void setBought(String bought) {
    this.bought = bought;
  }

  public String getPrice() {
    if (price == null) {
      return "";
    } else {
      return price;
    }
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getVipPrice() {
    if (vipPrice == null) {
      return "";
    } else {
      return vipPrice;
    }
  }

  public void setVipPrice(String vipPrice) {
    this.vipPrice = vipPrice;
  }

  /**
   * Unlike most getters here, a missing type reads as "0" rather than empty.
   */
  public String getType() {
    if (type == null) {
      return "0";
    } else {
      return type;
    }
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getSubName() {
    if (subName == null) {
      return "";
    } else {
      return subName;
    }
  }

  public void setSubName(String subName) {
    this.subName = subName;
  }

  /**
   * Compares the raw fields, so null values simply fail the checks. Worked cases: productType "20"
   * with adapterProductType "10" gives 10, and "20" with anything else gives 2. Otherwise
   * adapterProductType "160" or "170" gives 160 or 170. Otherwise productType itself is parsed, so
   * "710" gives 710. That last branch needs productType to be a decimal string, else parseInt
   * throws NumberFormatException.
   */
  @Override
  public int getItemType() {
    if ("20".equals(productType)) {
      if ("10".equals(adapterProductType)) {
        return Integer.parseInt("10");
      } else {
        return Integer.parseInt("2");
      }
    } else if (Objects.equals(adapterProductType, "160")
        || Objects.equals(adapterProductType, "170")) {
      return Integer.parseInt(adapterProductType);
    } else {
      return Integer.parseInt(productType);
    }
  }

  /**
   * Empty until the fragment stamps the item. getItemType reads the field directly, not through
   * this getter.
   */
  public String getAdapterProductType() {
    if (adapterProductType == null) {
      return "";
    } else {
      return adapterProductType;
    }
  }

  public void setAdapterProductType(String adapterProductType) {
    this.adapterProductType = adapterProductType;
  }

  public String getSubType() {
    if (subType == null) {
      return "";
    } else {
      return subType;
    }
  }

  public void setSubType(String subType) {
    this.subType = subType;
  }

  public String getDuration() {
    if (duration == null) {
      return "";
    } else {
      return duration;
    }
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getPersonAvatar() {
    if (personAvatar == null) {
      return "";
    } else {
      return personAvatar;
    }
  }

  public void setPersonAvatar(String personAvatar) {
    this.personAvatar = personAvatar;
  }

  /**
   * Returns "" for null, but the fragment uses the public field instead of this getter.
   */
  public String getSubJumpTo() {
    if (subJumpTo == null) {
      return "";
    } else {
      return subJumpTo;
    }
  }

  public void setSubJumpTo(String subJumpTo) {
    this.subJumpTo = subJumpTo;
  }

  /**
   * The fragment compares this value with "160" and "170" to choose between subJumpTo and jumpTo.
   */
  public String getCollectionType() {
    if (collectionType == null) {
      return "";
    } else {
      return collectionType;
    }
  }

  public void setCollectionType(String collectionType) {
    this.collectionType = collectionType;
  }

  /**
   * Kept as text and empty when absent, so check for empty before parsing it as a number.
   */
  public String getReadCount() {
    if (readCount == null) {
      return "";
    } else {
      return readCount;
    }
  }

  public void setReadCount(String readCount) {
    this.readCount = readCount;
  }

  public String getSecondPersonAvatar() {
    if (secondPersonAvatar == null) {
      return "";
    } else {
      return secondPersonAvatar;
    }
  }

  public void setSecondPersonAvatar(String secondPersonAvatar) {
    this.secondPersonAvatar = secondPersonAvatar;
  }
}
