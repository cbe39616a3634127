package com.lanvetix.GreenDao;

import java.io.Serializable;

/**
 * Upload record of an ebook in the old reader's data model (Data.uploadRecord).
 */
public class EbookUploadRecord implements Serializable {
}
