/*
 * Binds each album section of the person detail list to the ExtendProductView in its row. The
 * section's products, heading, "more" value and product type are passed along with the person id
 * from setPersonId.
 */
package com.evdetix.book.persondetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.view.ExtendProductView;

public class PersonDetailAdapter extends BaseQuickAdapter<AlbumListBean.ChildAlbumList, BaseViewHolder> {


    /**
     * Stays null until setPersonId is called. Rows bound before then receive null.
     */
    private String personId;

    public PersonDetailAdapter(int layoutId) {
        super(layoutId);
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumListBean.ChildAlbumList item) {

        ExtendProductView epv_person_detail_album = helper.getView(R.id.epv_person_detail_album);
        epv_person_detail_album.setListData(item.getList(),
                item.getText(), item.getThereMore(),item.getProductType(), personId);

    }


}
