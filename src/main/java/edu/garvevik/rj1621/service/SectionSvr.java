/*
 * Declares the section service: add, remove, change and look up one Section by its code, and list
 * all sections.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.Section;

import java.util.List;

public interface SectionSvr {
	//创建栏目添加功能
	void addSection(Section section);
	//创建栏目删除功能
	void removeSection(String sectionCode);
	//创建栏目修改功能
	void modifySection(Section section);
	//创建单条栏目查询功能
	Section querySection(String sectionCode);
	//创建栏目列表查询功能
	List<Section> querySectionList();
}
