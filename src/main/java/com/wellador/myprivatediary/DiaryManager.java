/*
 * Holds one diary page's values as plain fields for DatabaseHelper, which reads them through the
 * getters when inserting or updating. Each constructor fills a different subset; the rest stay
 * null, and Id stays 0 until setId.
 */
package com.wellador.myprivatediary;

public class DiaryManager {
	/**
	 * Time, YY, MM and DD have no setters, so they are set through a constructor or directly,
	 * since these fields are public.
	 */
	public String Heading, Text, Date, Time, YY, MM, DD, Categories;
	int Id;
	byte[] Img;

	public DiaryManager() {

	}

	public DiaryManager(String Heading, String Categories) {
		this.Heading = Heading;
		this.Categories = Categories;
	}

	public DiaryManager(String Heading, String Categories, byte[] bit) {
		this.Heading = Heading;
		this.Categories = Categories;
		this.Img = bit;
	}

	public DiaryManager(String Heading, String Text, String Categories,
			String Date,String DD,String MM,String YY) {
		this.Heading = Heading;
		this.Text = Text;
		this.Categories = Categories;
		this.Date = Date;
		this.DD = DD;
		this.MM = MM;
		this.YY = YY;
	}

	/**
	 * The parameter order differs from the field list: Date, Time, DD, MM, YY, Text, Heading,
	 * Categories, Img. Swapping two strings still compiles but puts them in the wrong columns.
	 */
	public DiaryManager(String Date, String Time, String DD,
			String MM, String YY, String Text, String Heading, String Categories,byte[] Img) {
		this.Heading = Heading;
		this.Text = Text;
		this.Date = Date;
		this.Categories = Categories;
		this.Time = Time;
		this.Img = Img;
		this.YY = YY;
		this.MM = MM;
		this.DD = DD;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public void setHeading(String heading) {
		this.Heading = heading;
	}

	public void setText(String text) {
		this.Text = text;
	}

	public void setCategories(String categories) {
		this.Categories = categories;
	}

	public void setDate(String date) {
		this.Date = date;
	}

	public void setImg(byte[] img) {
		this.Img = img;
	}

	public byte[] getImg() {
		return Img;
	}

	public int getId() {
		return Id;
	}

	public String getHeading() {
		return Heading;
	}

	public String getCategories() {
		return Categories;
	}

	public String getText() {
		return Text;
	}

	public String getDate() {
		return Date;
	}

	public String getYY() {
		return YY;
	}

	public String getMM() {
		return MM;
	}

	public String getDD() {
		return DD;
	}

	public String getTime() {
		return Time;
	}

}
