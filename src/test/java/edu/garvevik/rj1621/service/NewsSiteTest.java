/*
 * Runs each service against a live database: every test adds its own rows, then changes, reads and
 * sometimes removes them. The tests check null for unknown keys, exceptions on duplicate codes,
 * login, views, topic filters, comment threads and paging. Keys come from key(), so tests do not
 * collide with each other or with rows left by earlier runs, and no test relies on an empty
 * database.
 */
package edu.garvevik.rj1621.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import edu.garvevik.rj1621.domain.Bbs;
import edu.garvevik.rj1621.domain.News;
import edu.garvevik.rj1621.domain.NewsView;
import edu.garvevik.rj1621.domain.Page;
import edu.garvevik.rj1621.domain.Role;
import edu.garvevik.rj1621.domain.Section;
import edu.garvevik.rj1621.domain.Topic;
import edu.garvevik.rj1621.domain.User;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * The jobs of the news site through the service classes, against the database that
 * stubs/sqlserver/start.sh starts. Every test makes its own rows under keys of its own.
 */
public class NewsSiteTest {
	/**
	 * The start time in base 36, so keys from different runs differ; a millisecond count of 35
	 * would give z.
	 */
	static final String RUN = Long.toString(System.currentTimeMillis(), 36);
	/**
	 * Counts the keys handed out in this run; key() raises it before use, so the first key ends in
	 * 1.
	 */
	static int keys;
	/** An afternoon time, which a 12-hour pattern or a date-only read would change. */
	static final Date PDATE = Timestamp.valueOf("2026-12-16 15:30:00");
	static SectionSvr sectionSvr = new SectionSvrImpl();
	static TopicSvr topicSvr = new TopicSvrImpl();
	static RoleSvr roleSvr = new RoleSvrImpl();
	static UserSvr userSvr = new UserSvrImpl();
	static UserSvrView userSvrView = new UserSvrViewImpl();
	static NewsSvr newsSvr = new NewsSvrImpl();
	static NewsSvrView newsSvrView = new NewsSvrViewImpl();
	static BbsSvr bbsSvr = new BbsSvrImpl();

	/**
	 * Joins prefix, run stamp and counter: with RUN "abc", the third call key("u") gives "uabc3".
	 */
	static String key(String prefix) {
		return prefix + RUN + (++keys);
	}

	/**
	 * Adds a user with a fresh username, role code r and petName pet, which userViews reads back,
	 * and returns the object as sent.
	 */
	static User addUser(String password) {
		User user = new User();
		user.setUsername(key("u"));
		user.setRoleCode("r");
		user.setPassword(password);
		user.setPetName("pet");
		userSvr.AddUser(user);
		return user;
	}

	/** Publishes a news item under topicCode and returns its newsId. */
	static int addNews(String topicCode) {
		News news = new News();
		news.setTitle(key("title"));
		news.setTopicCode(topicCode);
		news.setPdate(PDATE);
		news.setReaders(3);
		newsSvr.addNews(news);
		// The database assigns newsId, so the new row is found by its unique title; get() fails
		// the test if the row is missing.
		return newsSvr.queryNewsList().stream().filter(n -> news.getTitle().equals(n.getTitle())).findFirst().get()
				.getNewsId();
	}

	/**
	 * Adds a comment under newsId with parent bbsPid and returns the stored row, found by its
	 * unique content so that its bbsId is known.
	 */
	static Bbs addBbs(int newsId, int bbsPid) {
		Bbs bbs = new Bbs();
		bbs.setNewsId(newsId);
		bbs.setBbsPid(bbsPid);
		bbs.setContent(key("c"));
		bbs.setPdate(PDATE);
		bbsSvr.addBbs(bbs);
		return bbsSvr.queryBbsList(newsId).stream().filter(b -> bbs.getContent().equals(b.getContent())).findFirst()
				.get();
	}

	@Test
	public void sections() {
		Section section = new Section();
		section.setSectionCode(key("s"));
		section.setSectionName("Sport");
		sectionSvr.addSection(section);
		section.setSectionName("Culture");
		section.setPym("wh");
		sectionSvr.modifySection(section);
		Section read = sectionSvr.querySection(section.getSectionCode());
		assertEquals(section.getSectionCode(), read.getSectionCode());
		assertEquals("Culture", read.getSectionName());
		assertEquals("wh", read.getPym());
		assertTrue(sectionSvr.querySectionList().stream().anyMatch(s -> s.getSectionCode().equals(section.getSectionCode())));
		sectionSvr.removeSection(section.getSectionCode());
		assertNull(sectionSvr.querySection(section.getSectionCode()));
		// Adding again after removal must succeed, which shows that the remove deleted the row.
		sectionSvr.addSection(section);
		// A duplicate code must surface as a RuntimeException, the form Tools.update throws after
		// it rolls back.
		assertThrows("a second section under the same code", RuntimeException.class, () -> sectionSvr.addSection(section));
	}

	@Test
	public void topics() {
		Topic topic = new Topic();
		topic.setTopicCode(key("t"));
		topic.setTopicName("Election");
		topicSvr.addTopic(topic);
		topic.setTopicName("Budget");
		topicSvr.modifyTopic(topic);
		assertEquals("Budget", topicSvr.queryTopic(topic.getTopicCode()).getTopicName());
		assertTrue(topicSvr.queryTopicList().stream().anyMatch(t -> t.getTopicCode().equals(topic.getTopicCode())));
		topicSvr.removeTopic(topic.getTopicCode());
		assertNull(topicSvr.queryTopic(topic.getTopicCode()));
		topicSvr.addTopic(topic);
		assertThrows("a second topic under the same code", RuntimeException.class, () -> topicSvr.addTopic(topic));
	}

	@Test
	public void roles() {
		Role role = new Role();
		role.setRoleCode(key("r"));
		role.setRoleName("Reader");
		roleSvr.addRole(role);
		role.setRoleName("Editor");
		roleSvr.modifyRole(role);
		assertEquals("Editor", roleSvr.queryRole(role.getRoleCode()).getRoleName());
		assertTrue(roleSvr.queryRoleList().stream().anyMatch(r -> r.getRoleCode().equals(role.getRoleCode())));
		roleSvr.removeRole(role.getRoleCode());
		assertNull(roleSvr.queryRole(role.getRoleCode()));
	}

	@Test
	public void users() {
		User user = addUser("pw");
		user.setPetName("nick");
		user.setEmail("a@b.c");
		// The password was set on this same object, so an update that rewrites all columns must
		// still leave pw in place.
		userSvr.modfiyUser(user);
		User read = userSvr.queryUser(user.getUsername());
		assertEquals("nick", read.getPetName());
		assertEquals("a@b.c", read.getEmail());
		assertEquals("pw", read.getPassword());
		assertTrue(userSvr.queryUserList().stream().anyMatch(u -> u.getUsername().equals(user.getUsername())));
		userSvr.removeUser(user.getUsername());
		assertNull(userSvr.queryUser(user.getUsername()));
	}

	@Test
	public void loginOnlyWithTheStoredPassword() {
		User user = addUser("right");
		assertTrue(UserSvr.login(user.getUsername(), "right"));
		assertFalse(UserSvr.login(user.getUsername(), "wrong"));
		// A fresh key names no user, so login must return false rather than throw.
		assertFalse(UserSvr.login(key("nobody"), "right"));
		// Far more logins than the server's 151 connections: each login must give its connection back.
		for (int i = 0; i < 1000; i++) {
			assertTrue(UserSvr.login(user.getUsername(), "right"));
		}
	}

	@Test
	public void userViews() {
		User user = addUser("pw");
		// The view wraps the same user row, so the petName set by addUser shows through.
		assertEquals("pet", userSvrView.queryUserView(user.getUsername()).getUser().getPetName());
		assertTrue(userSvrView.queryUserListView().stream()
				.anyMatch(v -> v.getUser().getUsername().equals(user.getUsername())));
	}

	@Test
	public void newsEditing() {
		int newsId = addNews("t");
		News news = newsSvr.queryNews(newsId);
		assertEquals(3, news.getReaders());
		assertEquals(PDATE, news.getPdate());
		news.setTitle("Edited");
		news.setIsTop(1);
		newsSvr.modifyNews(news);
		News edited = newsSvr.queryNews(newsId);
		assertEquals("Edited", edited.getTitle());
		assertEquals(1, edited.getIsTop());
		// Editing the title and isTop must leave the stored publish date unchanged.
		assertEquals(PDATE, edited.getPdate());
		newsSvr.removeNews(newsId);
		assertNull(newsSvr.queryNews(newsId));
	}

	@Test
	public void newsViews() {
		int newsId = addNews("t");
		assertEquals(3, newsSvrView.queryNewsView(newsId).getNews().getReaders());
		assertTrue(newsSvrView.queryNewsViewList().stream().anyMatch(v -> v.getNews().getNewsId() == newsId));
	}

	@Test
	public void newsOfATopic() {
		// A fresh topic code holds only the news added below, so exactly one row must come back.
		String topicCode = key("t");
		int inTopic = addNews(topicCode);
		// This item goes under another fresh topic; queryNewsTopicList must still include it, so
		// that call does not filter by topic.
		int other = addNews(key("t"));
		List<NewsView> ofTopic = newsSvrView.queryNewsTopic(topicCode);
		assertEquals(1, ofTopic.size());
		assertEquals(inTopic, ofTopic.get(0).getNews().getNewsId());
		List<Integer> all = newsSvrView.queryNewsTopicList().stream().map(v -> v.getNews().getNewsId())
				.collect(Collectors.toList());
		assertTrue(all.contains(inTopic) && all.contains(other));
	}

	@Test
	public void comments() throws Exception {
		int newsId = addNews("t");
		Bbs top = addBbs(newsId, 0);
		Bbs reply = addBbs(newsId, top.getBbsId());
		// A top-level comment must read back with parent 0 even though the table stores NULL, as
		// checked below.
		assertEquals(0, bbsSvr.queryBbs(top.getBbsId()).getBbsPid());
		assertEquals(top.getBbsId(), bbsSvr.queryBbs(reply.getBbsId()).getBbsPid());
		// Exactly two, because this newsId belongs to a news item made by this test.
		assertEquals(2, bbsSvr.queryBbsList(newsId).size());
		reply.setContent("changed");
		bbsSvr.modifyBbs(reply);
		Bbs changed = bbsSvr.queryBbs(reply.getBbsId());
		assertEquals("changed", changed.getContent());
		// Only the content changes, so the stored date must stay the same.
		assertEquals(PDATE, changed.getPdate());
		bbsSvr.removeBbs(reply.getBbsId());
		assertNull(bbsSvr.queryBbs(reply.getBbsId()));
		// Reads the raw column without going through the services, over a connection of its own
		// that the try block closes.
		try (Connection conn = Tools.getConn("F:/config/njcc-config.xml");
				PreparedStatement pstmt = conn.prepareStatement("select bbsPid from bbs where bbsId = ?")) {
			pstmt.setInt(1, top.getBbsId());
			ResultSet rs = pstmt.executeQuery();
			assertTrue(rs.next());
			// getInt gives 0 for NULL, so wasNull, called right after it, is what tells NULL apart
			// from a stored 0.
			rs.getInt(1);
			assertTrue("a top-level comment is stored as NULL", rs.wasNull());
		}
	}

	@Test
	public void unknownKeysGiveNullAndRemoveNothing() {
		// Row counts taken before the removals; equal counts afterwards show that an unknown key
		// deletes nothing and throws nothing.
		int sections = sectionSvr.querySectionList().size();
		int users = userSvr.queryUserList().size();
		int news = newsSvr.queryNewsList().size();
		String unknown = key("x");
		sectionSvr.removeSection(unknown);
		userSvr.removeUser(unknown);
		newsSvr.removeNews(-1);
		assertEquals(sections, sectionSvr.querySectionList().size());
		assertEquals(users, userSvr.queryUserList().size());
		assertEquals(news, newsSvr.queryNewsList().size());
		assertNull(sectionSvr.querySection(unknown));
		assertNull(topicSvr.queryTopic(unknown));
		assertNull(roleSvr.queryRole(unknown));
		assertNull(userSvr.queryUser(unknown));
		assertNull(userSvrView.queryUserView(unknown));
		assertNull(newsSvr.queryNews(-1));
		assertNull(newsSvrView.queryNewsView(-1));
		assertNull(bbsSvr.queryBbs(-1));
	}

	@Test
	public void userPages() {
		// Five new users guarantee at least three pages of two rows, so pages 1, 2 and the last
		// page are distinct in checkPages.
		for (int i = 0; i < 5; i++) {
			addUser("pw");
		}
		List<String> all = userSvrView.queryUserListView().stream().map(v -> v.getUser().getUsername()).sorted()
				.collect(Collectors.toList());
		// The pager must return usernames in the same ascending order as the sorted full list.
		checkPages(all, page -> userSvrView.queryUserListViewPagr(page).stream().map(v -> v.getUser().getUsername())
				.collect(Collectors.toList()));
	}

	@Test
	public void newsPages() {
		for (int i = 0; i < 5; i++) {
			addNews("t");
		}
		List<Integer> all = newsSvrView.queryNewsViewList().stream().map(v -> v.getNews().getNewsId()).sorted()
				.collect(Collectors.toList());
		checkPages(all, page -> newsSvrView.queryNewsPager(page).stream().map(v -> v.getNews().getNewsId())
				.collect(Collectors.toList()));
	}

	/** The rows and the six figures of the first, second and last page of two rows each. */
	static <T> void checkPages(List<T> all, Function<Page, List<T>> pager) {
		int lines = all.size();
		// Rounds up: 7 rows give (7+1)/2 = 4 pages, and 6 rows give 3.
		int pages = (lines + 1) / 2;
		for (int pageNo : new int[] { 1, 2, pages }) {
			// Uses a new Page for each request; the pager call fills in the figures that are read
			// back below.
			Page page = new Page(pageNo, 2);
			// Page n covers rows 2n-2 up to 2n-1 of the sorted list: with 7 rows, page 4 is
			// subList(6, 7), a single row.
			assertEquals(all.subList(pageNo * 2 - 2, Math.min(pageNo * 2, lines)), pager.apply(page));
			// With 7 rows, page 4 expects 7, 4, 1, 3, 4, 4, because previous stops at 1 and next
			// stops at the last page.
			assertArrayEquals("page " + pageNo,
					new int[] { lines, pages, 1, Math.max(pageNo - 1, 1), Math.min(pageNo + 1, pages), pages },
					new int[] { page.getLines(), page.getPages(), page.getFristPage(), page.getPrePage(),
							page.getNextPage(), page.getEndPage() });
		}
	}
}
