/*
 * Holds the goods response for a redeem code: the containSelfBook flag the activity compares with
 * "1", and the list of products. Each ItemList carries product fields plus offline-activity time
 * and place, and formats the start time for display.
 */
package com.evdetix.mine.exchange.list;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExchangeGoodsResp {

    private String containSelfBook;
    private List<ItemList> redeemProductInfoList;

    public String getContainSelfBook() {
        return containSelfBook;
    }

    public void setContainSelfBook(String containSelfBook) {
        this.containSelfBook = containSelfBook;
    }

    public List<ItemList> getRedeemProductInfoList() {
        return redeemProductInfoList;
    }

    public void setRedeemProductInfoList(List<ItemList> redeemProductInfoList) {
        this.redeemProductInfoList = redeemProductInfoList;
    }

    public static class ItemList{
        private String jumpTo;
        /**
         * These public fields start as empty strings rather than null; commencedBeginAt holds
         * epoch milliseconds as text.
         */
        public String commencedBeginAt="";
        public String commencedEndAt="";
        public String offlinePlace="";

        private String productId;
        private String productName;
        private String productPic;
        private String productType;

        /**
         * Formats only commencedBeginAt, in the device's default time zone; null or empty gives
         * "". The date is followed by a morning or afternoon marker chosen by hour < 12 and then a
         * 24-hour time, so 14:30 prints the afternoon marker then "14:30".
         */
        public String getStratTimeAndEndTime(){
            if(commencedBeginAt==null||commencedBeginAt.isEmpty()){
                return "";
            }
            long startTime = Long.parseLong(commencedBeginAt);
            Date date = new Date(startTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = sdf.format(date);
            int hour = Integer.parseInt(new SimpleDateFormat("HH").format(date));
            return dateString +" "+(hour<12?"上午":"下午") +" "+new SimpleDateFormat("HH:mm").format(date);
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getProductType() {
            return productType;
        }

        /**
         * True for product types "13", "14" and "15", which the adapter treats as offline
         * activities that show time and place.
         */
        public Boolean isOffActivity(){
            return productType.equals("13")||productType.equals("14")||productType.equals("15");
        }
        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }
    }
}
