/*
 * Holds the text shown for one list entry plus the number of its picture; setters write it and the
 * list adapter reads it back.
 */
package com.wellador.lisiimage;

public class ItemDetails {
	private String name, itemDescription, price;
	/**
	 * Counted from 1, because the adapter shows the picture at index imageNumber minus 1.
	 */
	private int imageNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
}
