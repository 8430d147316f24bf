/*
 * Walks a caller through the site: it adds a section, topic, role and user, checks a login,
 * publishes two news items, posts a comment and a reply, and prints one page of news with its page
 * figures. Codes such as local and editor are fixed. Adding a section under an existing code
 * throws, so a second run against the same database stops at the first add.
 */
package edu.garvevik.rj1621;

import edu.garvevik.rj1621.domain.Bbs;
import edu.garvevik.rj1621.domain.News;
import edu.garvevik.rj1621.domain.NewsView;
import edu.garvevik.rj1621.domain.Page;
import edu.garvevik.rj1621.domain.Role;
import edu.garvevik.rj1621.domain.Section;
import edu.garvevik.rj1621.domain.Topic;
import edu.garvevik.rj1621.domain.User;
import edu.garvevik.rj1621.service.BbsSvrImpl;
import edu.garvevik.rj1621.service.NewsSvrImpl;
import edu.garvevik.rj1621.service.NewsSvrViewImpl;
import edu.garvevik.rj1621.service.RoleSvrImpl;
import edu.garvevik.rj1621.service.SectionSvrImpl;
import edu.garvevik.rj1621.service.TopicSvrImpl;
import edu.garvevik.rj1621.service.UserSvr;
import edu.garvevik.rj1621.service.UserSvrImpl;

import java.util.Date;

/**
 * How a caller uses the service classes: run from the project root, as the README says.
 */
public class Example {
	public static void main(String[] args) {
		Section section = new Section();
		section.setSectionCode("local");
		section.setSectionName("Local news");
		new SectionSvrImpl().addSection(section);
		Topic topic = new Topic();
		topic.setTopicCode("harbour");
		topic.setTopicName("The new harbour");
		new TopicSvrImpl().addTopic(topic);
		Role role = new Role();
		role.setRoleCode("editor");
		role.setRoleName("Editor");
		new RoleSvrImpl().addRole(role);
		User user = new User();
		user.setUsername("kari");
		user.setRoleCode("editor");
		user.setPassword("secret");
		new UserSvrImpl().AddUser(user);
		// Prints true when the password matches the stored one.
		System.out.println("kari logs in: " + UserSvr.login("kari", "secret"));

		NewsSvrImpl newsSvr = new NewsSvrImpl();
		for (String title : new String[] { "Harbour opens", "First ship in" }) {
			News news = new News();
			news.setUsername("kari");
			news.setSectionCode("local");
			news.setTopicCode("harbour");
			news.setTitle(title);
			news.setPdate(new Date());
			newsSvr.addNews(news);
		}
		// Takes whichever news item the list returns first; the comments below attach to it.
		int newsId = newsSvr.queryNewsList().get(0).getNewsId();
		BbsSvrImpl bbsSvr = new BbsSvrImpl();
		Bbs comment = new Bbs();
		comment.setNewsId(newsId);
		comment.setUsername("kari");
		comment.setContent("At last!");
		comment.setPdate(new Date());
		bbsSvr.addBbs(comment);
		// The same Bbs object is reused with its parent set to the first comment listed for that
		// news, so the second add stores a reply.
		comment.setBbsPid(bbsSvr.queryBbsList(newsId).get(0).getBbsId());
		comment.setContent("Agreed.");
		bbsSvr.addBbs(comment);

		// Asks for page 1 at ten rows a page; the pager fills in the figures printed below. With 2
		// rows it gives 2 rows, 1 page, and 1 for first, previous, next and last.
		Page page = new Page(1, 10);
		for (NewsView view : new NewsSvrViewImpl().queryNewsPager(page)) {
			System.out.println("news " + view.getNews().getNewsId() + ": " + view.getNews().getTitle());
		}
		System.out.println("rows " + page.getLines() + ", pages " + page.getPages() + ", first " + page.getFristPage()
				+ ", previous " + page.getPrePage() + ", next " + page.getNextPage() + ", last " + page.getEndPage());
		for (Bbs bbs : bbsSvr.queryBbsList(newsId)) {
			System.out.println("comment " + bbs.getBbsId() + " (reply to " + bbs.getBbsPid() + "): " + bbs.getContent());
		}
	}
}
