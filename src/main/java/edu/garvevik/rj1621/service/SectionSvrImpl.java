/*
 * Implements SectionSvr as a thin layer that hands every call to a SectionDao created together
 * with the service object.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.SectionDao;
import edu.garvevik.rj1621.dao.SectionDaoImpl;
import edu.garvevik.rj1621.domain.Section;

import java.util.List;

public class SectionSvrImpl implements SectionSvr {
	SectionDao sectionDao  = new SectionDaoImpl();
	@Override
	public void addSection(Section section) {
		sectionDao.insertSection(section);
	}

	@Override
	public void modifySection(Section section) {
		sectionDao.updateSection(section);
	}

	@Override
	public Section querySection(String sectionCode) {
		// No checks happen here: a code with no section yields whatever the DAO returns for it.
		return sectionDao.selectSection(sectionCode);
	}

	@Override
	public List<Section> querySectionList() {
		return sectionDao.selectSectionList();
	}

	@Override
	public void removeSection(String sectionCode) {
		sectionDao.deleteSection(sectionCode);
	}

}
