/*
 * Carries paging state: the caller sets page number and page size, and a paging query fills in
 * total lines, page count and the first, previous, next and last page numbers.
 */
package edu.garvevik.rj1621.domain;

public class Page {
	private int PageNo;// 当前第几页
	private int FristPage;// 第一页
	private int NextPage;// 下一页
	private int PrePage;// 前一页
	private int Pages;// 总页数
	private int EndPage;// 最后页
	private int PageSize;// 每页显示数
	private int Lines;// 总记录数

	/**
	 * Every field stays 0 until set.
	 */
	public Page() {
	}

	/**
	 * Argument order is page number, then page size, so new Page(3, 20) asks for page 3 at 20 rows
	 * per page.
	 */
	public Page(int PageNo, int PageSize) {
		this.PageNo = PageNo;
		this.PageSize = PageSize;
	}

	public int getPageNo() {
		return PageNo;
	}

	public void setPageNo(int pageNo) {
		PageNo = pageNo;
	}

	public int getFristPage() {
		return FristPage;
	}

	public void setFristPage(int fristPage) {
		FristPage = fristPage;
	}

	public int getNextPage() {
		return NextPage;
	}

	public void setNextPage(int nextPage) {
		NextPage = nextPage;
	}

	public int getPrePage() {
		return PrePage;
	}

	public void setPrePage(int prePage) {
		PrePage = prePage;
	}

	public int getPages() {
		return Pages;
	}

	public void setPages(int pages) {
		Pages = pages;
	}

	public int getEndPage() {
		return EndPage;
	}

	public void setEndPage(int endPage) {
		EndPage = endPage;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public int getLines() {
		return Lines;
	}

	public void setLines(int lines) {
		Lines = lines;
	}

}
