/*
 * Declares create, update, delete, lookup and list operations for Section records, each keyed by a
 * string sectionCode.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Section;

import java.util.List;

public interface SectionDao {
	void insertSection(Section section);
	
	void updateSection(Section section);
	
	void deleteSection(String sectionCode);
	
	Section selectSection(String sectionCode);
	
	List<Section> selectSectionList();
}
