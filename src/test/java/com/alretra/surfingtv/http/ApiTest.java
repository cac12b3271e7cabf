/*
 * Calls the Api methods directly through StubServer.call against the stub server. It covers
 * favourites that toggle and page, single program, content and product fetches, and a request to a
 * wrong base URL that still gives a typed response that is not OK. It also checks that a login
 * session lasts until logout. The tests that need an account build a new id or phone from
 * System.nanoTime, so they do not meet accounts left on the server by earlier runs.
 */
package com.alretra.surfingtv.http;

import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.data.FavoriteListData;
import com.alretra.surfingtv.entity.ProductBean;
import com.alretra.surfingtv.entity.ProgramContentBean;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.api.FavoritesApi;
import com.alretra.surfingtv.http.api.ProgramApi;
import com.alretra.surfingtv.http.request.FavoriteListRequest;
import com.alretra.surfingtv.http.request.FavoriteRequest;
import com.alretra.surfingtv.http.request.LoginRequest;
import com.alretra.surfingtv.http.request.RegisterRequest;
import com.alretra.surfingtv.http.request.ThirdLoginRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.FavoriteListResponse;
import com.alretra.surfingtv.http.response.FavoriteResponse;
import com.alretra.surfingtv.http.response.OneProductResponse;
import com.alretra.surfingtv.http.response.OneProgramContentResponse;
import com.alretra.surfingtv.http.response.OneProgramResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Api calls no screen makes, the failure path and the session, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

	@Before
	public void setUp() throws Exception {
		StubServer.start();
	}

	@Test
	public void favoriteTogglesAndShowsInList() throws Exception {
		// A new third-party id each run gives a new account with no favourites, which the totals
		// asserted below depend on.
		String id = "t" + System.nanoTime();
		// The third-party login opens the session that the favourite calls below run in.
		assertTrue(StubServer.call(h -> AccountApi.thirdLogin(h, new ThirdLoginRequest(id, "token"), "wx")).isOk());
		// A true result means the program is now a favourite; the second argument is the program
		// id, as the list checks below show with program 3.
		assertTrue(((FavoriteResponse) StubServer.call(h -> FavoritesApi.postFavorite(h, new FavoriteRequest(1, 2)))).getData());
		assertTrue(((FavoriteResponse) StubServer.call(h -> FavoritesApi.postFavorite(h, new FavoriteRequest(1, 3)))).getData());
		// offset and limit reach the server: the second page of one holds the second favourite.
		FavoriteListData page = ((FavoriteListResponse) StubServer.call(h -> FavoritesApi.getFavorite(h, new FavoriteListRequest(1, 1, 1)))).getData();
		// The total counts both favourites even though the page holds only one item.
		assertEquals(2, page.getTotal());
		assertEquals(1, page.getItems().size());
		// With offset 1 and limit 1 the page skips the first favourite, program 2, and holds
		// program 3.
		assertEquals(3, page.getItems().get(0).getProgram().getProgramId());
		// Posting the same one again removes it.
		assertFalse(((FavoriteResponse) StubServer.call(h -> FavoritesApi.postFavorite(h, new FavoriteRequest(1, 2)))).getData());
		// After program 2 is removed, a page with offset 0 and limit 10 holds only program 3.
		FavoriteListData all = ((FavoriteListResponse) StubServer.call(h -> FavoritesApi.getFavorite(h, new FavoriteListRequest(0, 10, 1)))).getData();
		assertEquals(1, all.getTotal());
		assertEquals("家居改造王", all.getItems().get(0).getProgram().getTitle());
	}

	@Test
	public void oneProgram() throws Exception {
		OneProgramResponse response = StubServer.call(h -> ProgramApi.oneProgram(h, 2));
		assertTrue(response.isOk());
		assertEquals(2, response.getData().getProgramId());
		assertEquals("旅行日记", response.getData().getTitle());
	}

	@Test
	public void oneProgramContent() throws Exception {
		// Content 13 is the program's introduction, and its image address is built on BASE_URL.
		ProgramContentBean content = ((OneProgramContentResponse) StubServer.call(h -> ProgramApi.oneProgramContent(h, 13))).getData();
		assertEquals("节目介绍", content.getTitle());
		assertEquals("美食大挑战是一档厨艺竞技节目", content.getSummary());
		assertEquals(HTTPHelper.BASE_URL + "/image/intro-13.png", content.getImageUrl());
	}

	@Test
	public void oneProgramProduct() throws Exception {
		ProductBean product = ((OneProductResponse) StubServer.call(h -> ProgramApi.oneProgramProduct(h, 1))).getData();
		assertEquals("同款不粘炒锅", product.getSummary());
		// Product 1 comes with two images.
		assertEquals(2, product.getImages().length);
	}

	@Test
	public void failedRequestStillFinishesNotOk() throws Exception {
		// BASE_URL is a mutable static shared by every request. It is pointed at a path the server
		// does not serve and is restored in finally, so the tests that follow use the real
		// address.
		String base = HTTPHelper.BASE_URL;
		HTTPHelper.BASE_URL = base + "/missing";
		try {
			BaseResponse response = StubServer.call(h -> ProgramApi.oneProgram(h, 2));
			// Even when the request fails, the callback still gets a response of the expected
			// type, with isOk false and no data.
			assertTrue(response instanceof OneProgramResponse);
			assertFalse(response.isOk());
			assertNull(((OneProgramResponse) response).getData());
		} finally {
			HTTPHelper.BASE_URL = base;
		}
	}

	@Test
	public void loginKeepsSessionUntilLogout() throws Exception {
		// Builds an eleven-digit phone: the remainder is at most eight digits, adding 100000000
		// makes nine, and dropping the leading 1 keeps eight digits zero-padded. For example, 42
		// becomes 100000042, then 00000042, then 13900000042.
		String phone = "139" + String.valueOf(System.nanoTime() % 100000000 + 100000000).substring(1);
		assertTrue(StubServer.call(h -> AccountApi.phoneCode(h, phone)).isOk());
		// The code is read from the server's log file, from the line the server writes for this
		// phone's SMS.
		Matcher code = Pattern.compile("\\[SMS] code for " + phone + ": (\\d+)")
				.matcher(new String(Files.readAllBytes(Paths.get("target/stub-server.log")), "UTF-8"));
		assertTrue(code.find());
		assertTrue(StubServer.call(h -> AccountApi.register(h, new RegisterRequest(phone, "secret", code.group(1)))).isOk());
		// Logging out after registering means the login below starts with no session, so the
		// profile call proves that login itself made one.
		StubServer.call(AccountApi::logout);
		assertTrue(StubServer.call(h -> AccountApi.login(h, new LoginRequest(phone, "secret"))).isOk());
		assertTrue(StubServer.call(AccountApi::profile).isOk());
		// The current user's phone is filled in by the profile call.
		assertEquals(phone, TVApplication.getCurrentUser().getCellphone());

		assertTrue(StubServer.call(AccountApi::logout).isOk());
		assertNull(TVApplication.getCurrentUser().getCellphone());
		// After logout the current user's phone is null and the server refuses the profile.
		assertFalse(StubServer.call(AccountApi::profile).isOk());
	}
}
